/*
 * Handles the login response and sets up the session. A success installs the token, stores
 * permissions, builds and saves the current user, then routes either to a password change or to
 * the main screen. A rejection shows the server's hint.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.gkpttj.activity.ChangePassWordActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.TokenVO;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;
import com.fendalio.mvvmlibrary.retrofit.UrlSignInterceptor;
import com.fendalio.mvvmlibrary.util.SPUtil;

public class LoginCallback extends ApiCallback<ResponseData<TokenVO>> {

    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel loginViewModel){

        this.viewModel= loginViewModel;
    }

    @Override
    public void onSuccess(final ResponseData<TokenVO> response) {
        if (response.isSuccessful()) {
            TokenVO loginInfo = response.getResultValue();
            // The token goes on the static interceptor field so later signed requests use it, and
            // it is also persisted for the next launch.
            UrlSignInterceptor.token = loginInfo.getToken();
            SPUtil.saveString("token",loginInfo.getToken());

            LoginViewModel.savePermissions(loginInfo.getAuthority());
            // The first-login flag is kept on the view model and read below to choose the next
            // screen.
            this.viewModel.loginType = loginInfo.getIsFirst();
            //登录成功，处理本地保存信息
            final SysUser user = new SysUser();
            // The local user record is copied field by field from the token response. No separate
            // profile call is made.
            user.setId(loginInfo.getId());
            user.setAvatar(loginInfo.getAvatar());
            user.setUserName(loginInfo.getUsername());
            user.setName(loginInfo.getName());
            user.setCompanyName(loginInfo.getCompanyName());
            user.setDeptName(loginInfo.getDeptName());
            user.setDeptId(loginInfo.getDeptId());
            user.setCompanyId(loginInfo.getCompanyId());
            // The company object is built from its id alone, so its name has to be set in a second
            // step.
            user.setCompany(new SysDept(loginInfo.getCompanyId()));
            user.getCompany().setName(loginInfo.getCompanyName());
            user.setShipinUserId(loginInfo.getShipinUserId());
            // The password is taken from the view model's input field, not from the response. It
            // is stored both inside the saved user and as its own key.
            user.setPassword(this.viewModel.password.get());
            // This sets the global current user, which other screens read, for example for the
            // user id in plan queries.
            AppConfig.currentUser = user;
            SPUtil.saveObject(user);
            SPUtil.saveString("hasloggedin", "true");
            SPUtil.saveString("password",this.viewModel.password.get());
            SPUtil.saveString("userID",this.viewModel.userName.get());
            // 首次登录先修改密码，否则进入主页
            if(this.viewModel.loginType.equals("1")) {
                this.viewModel.showToast("检测到您是首次登录，请修改密码后使用！");
                this.viewModel.startActivity(ChangePassWordActivity.class);
            } else {
                // On a normal login the current login screen is finished before the main screen
                // starts, so Back does not return to it. On a first login it stays open.
                AppManager.getAppManager().finishActivity();
                this.viewModel.startActivity(MainActivity.class);
            }
        } else {

            // The dialog is closed here as well as in the finish step, so it disappears before the
            // toast shows.
            this.viewModel.dismissDialog();
            this.viewModel.showToast(response.getResultHint());

            // When the hint reports that the verification code has expired, a fresh image code is
            // requested so the user can retry.
            if(response.getResultHint().equals("验证码失效")){
                this.viewModel.requestImageCode();
            }
        }

    }

    @Override
    public void onFailure(String message) {
        this.viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        this.viewModel.dismissDialog();
    }
}

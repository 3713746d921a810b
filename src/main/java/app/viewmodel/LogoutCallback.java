/*
 * Handles the logout response for SettingsViewModel. onSuccess only toasts the hint of a response
 * that is not successful, and onFailure toasts a service-check message. The local sign-out in
 * onFinish checks neither result: it dismisses the dialog, clears the hasloggedin and permission
 * keys, stores an empty SysUser, posts DISMISS_FLOAT_WINDOW, finishes all activities and opens
 * LoginActivity.
 */
package app.viewmodel;

import com.fendalio.gkpttj.activity.LoginActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;
import com.fendalio.mvvmlibrary.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class LogoutCallback extends ApiCallback<ResponseData<ResponseData>> {
    public final SettingsViewModel owner;
    public LogoutCallback(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResponseData> rsp) {
        if (!rsp.isSuccessful()) {
            owner.showToast(rsp.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
        SPUtil.clear("hasloggedin");
        SPUtil.clear("permission");
        // A fresh SysUser overwrites the stored user rather than removing it.
        SPUtil.saveObject(new SysUser());
        EventBus.getDefault().post(new EventMessage(EventMessageType.DISMISS_FLOAT_WINDOW));
        AppManager.getAppManager().finishAllActivity();
        owner.startActivity(LoginActivity.class);
    }
}

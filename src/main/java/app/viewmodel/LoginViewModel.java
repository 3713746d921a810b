/*
 * Runs the login screen: it starts a socket proxy for certain server addresses, fetches a picture
 * captcha, checks the typed credentials and sends the login request with an AES-encrypted
 * password. The constructor fills the fields from saved preferences and hands this object to
 * ProxySocketImplFactory as its callback. StartConnectTask opens the connections, and onIscpLog
 * watches the proxy log for the marker that means a secure link is ready. When that marker arrives
 * it sets the static sslReady flag and starts a RetrofitInitThread. Network calls run on the io
 * scheduler, deliver results on the main thread and stop when the activity is destroyed.
 */
package app.viewmodel;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import app.api.LoginApi;
import app.core.AppConfig;
import app.util.AesUtils;
import app.util.AppLogger;

import com.evtevia.epri.iscp.ProxySocketImplFactory;
import com.evtevia.epri.iscp.ProxySocketImplFactoryCallback;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.SystemSetActivity;
import com.fendalio.gkpttj.entity.BeanImgCode;
import com.fendalio.gkpttj.entity.SysMenu;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.retrofit.RetrofitClient;
import com.fendalio.mvvmlibrary.retrofit.UrlSignInterceptor;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoginViewModel extends BaseViewModel<LoginApi> implements ProxySocketImplFactoryCallback {
    public String loginType = "0";
    public ObservableField<Boolean> rememberPwd = new ObservableField<>(false);
    /**
     * TextUtils.isEmpty is true for both null and "", so the field falls back to the built-in host
     * in either case.
     */
    public ObservableField<String> serverHost = new ObservableField<>(TextUtils.isEmpty(AppConfig.serverHost) ? "203.0.113.10" : AppConfig.serverHost);
    /**
     * A port of 0 counts as unset and shows "6000"; any other value becomes its decimal text.
     */
    public ObservableField<String> serverPort = new ObservableField<>(AppConfig.serverPort == 0 ? "6000" : String.valueOf(AppConfig.serverPort));
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("13000000000");
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableField<String> imageCode = new ObservableField<>("");
    public ObservableField<Boolean> codeButtonEnabled = new ObservableField<>(true);
    public ObservableField<BeanImgCode> imgCodeBean = new ObservableField<>();
    public ImageView imgCode;
    public boolean isCounting;
    // set once a captcha has arrived, so the tunnel's Retrofit rebuild does not ask again
    public boolean proxyEnabled;
    public CheckBox cbBox;
    public ProxySocketImplFactory socketFactory;
    /**
     * Static, so every instance sees the same flag; it is reset in the constructor and set only in
     * onIscpLog.
     */
    public static boolean sslReady = false;

    public LoginViewModel(Context context,BaseActivity activity) {
        super(context, activity, LoginApi.class);
        sslReady = false;
        socketFactory  =ProxySocketImplFactory.getInstance();
        // Passing this as the callback routes the factory's onIscpLog and onIscpStop calls to this
        // instance.
        socketFactory.init(context.getDir("iscp-sdk-cache", Context.MODE_PRIVATE), this);
        // The proxy is started only when the factory is not already connected and serverBase
        // equals one of three fixed addresses; serverBase can equal at most one of them, so
        // startProxy runs at most once here.
        if (socketFactory.getStatus() != ProxySocketImplFactory.kConnected) {
            if((AppConfig.httpScheme + "172.20.9.64:8050").equals(AppConfig.serverBase)){
                startProxy();
            }
            if((AppConfig.httpScheme + "172.20.9.65:8050").equals(AppConfig.serverBase)){
                startProxy();
            }
            if((AppConfig.httpScheme + "172.20.9.107:12802").equals(AppConfig.serverBase)){
                startProxy();
            }
        }
        // The two preference strings read below are set after the stored SysUser's values, so they
        // replace them.
        SysUser bean = SPUtil.getObject(SysUser.class);
        if (bean != null) {
            userName.set(bean.getUserName());
            password.set(bean.getPassword());
        }
        userName.set(SPUtil.getString("userID"));
        password.set(SPUtil.getString("password"));
    }

    //获取图形验证码
    public void requestImageCode() {
        ((LoginApi) getService()).getCaptchaCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ImgCodeCallback(this));
    }

    //登录
    public final void login() {
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time.
        if (TextUtils.isEmpty(userName.get())) {
            showToast("登录名必填");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            showToast("密码必填");
            return;
        }
        if (userName.get().equals(password.get())) {
            showToast("登录名密码不能相等");
            return;
        }
        // Allowed lengths are 8 to 20 inclusive: 7 characters is rejected, 8 and 20 are accepted,
        // 21 is rejected.
        if (password.get().length() < 8) {
            showToast("密码长度不得少于8位");
            return;
        }
        if (password.get().length() > 20) {
            showToast("密码长度不得多于20位");
            return;
        }
        // A null imgCodeBean means no captcha has been fetched, so login cannot send a code key
        // and asks for a refetch instead.
        if (imgCodeBean.get() != null) {
            if (TextUtils.isEmpty(imageCode.get())) {
                showToast("请输入图形验证码");
                return;
            }
        } else {
            showToast("图形验证码获取失败,请点击重新获取");
            return;
        }
        // The dialog opens only after every check has passed, so an early return never leaves it
        // showing.
        showDialog();
       // The key comes from a string resource; the server gets only the encrypted text together
       // with the captcha's codeKey and the typed answer.
       String stringPwd = AesUtils.encryptToString(password.get(),context.getResources().getString(R.string.key_aes));
        ((LoginApi) getService()).login(userName.get(), stringPwd,
                imgCodeBean.get().getCodeKey(), imageCode.get(), 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LoginCallback(this));
    }

    /**
     * 清除保存的权限，并且缓存本次的权限
     */
    public static void savePermissions(String permissionStr){
        // Old permissions are cleared first, so a failed or empty input never leaves the previous
        // user's set behind.
        SPUtil.clear("permission");
        HashSet<String> permissionSet = new HashSet<>();
        if(!TextUtils.isEmpty(permissionStr)) {
            // String.split drops trailing empty strings, so ",," gives an empty array and reaches
            // the size-0 branch below.
            List<String> permissions = Arrays.asList(permissionStr.split(","));
            // With several entries only those starting with "app_" are kept: "app_a,web_b" gives
            // {app_a}, but a single "web_b" is kept as it is.
            if (permissions.size()>1) {
                for (String permission : permissions) {
                    if (permission.startsWith("app_")) {
                        SysMenu sm = new SysMenu();
                        sm.setPerms(permission);
                        permissionSet.add(sm.getPerms());
                    }
                }
            }else if (permissions.size()==1){
                permissionSet.add(permissions.get(0));
            }else {
                permissionSet.add("无任何权限");
            }
        }else {
            permissionSet.add("无任何权限");
        }
        // The same HashSet object goes to all four static fields, so a change made through one of
        // them is visible through the others.
        PlatformViewModel.permissions = permissionSet;
        WorkbenchViewModel.permissions = permissionSet;
        HomeViewModel.permissions = permissionSet;
        PlanMapViewModel2.permissions = permissionSet;
        SPUtil.saveObject("permission",permissionSet);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_set:
                startActivity(SystemSetActivity.class);
                break;
            case R.id.img_code:
                requestImageCode();
                break;
            case R.id.login:
                login();
                break;
            case R.id.cb_box:
                // The checkbox switches the Retrofit base URL between the video server and
                // serverBase, and appApiUrl is rebuilt to match.
                if(cbBox.isChecked()){
                    UrlSignInterceptor interceptor = new UrlSignInterceptor();
                    // The static token is replaced only when a non-empty token is saved; otherwise
                    // the interceptor keeps its earlier value.
                    if (!TextUtils.isEmpty(SPUtil.getString("token"))) {
                        UrlSignInterceptor.token = SPUtil.getString("token");
                    }
                    RetrofitClient.reRetrofit(AppConfig.videoServerUrl, interceptor);
                    AppConfig.appApiUrl = AppConfig.videoServerUrl + "/" + "/tj_sosc_information/app" + "/";
                }else {
                    UrlSignInterceptor interceptor = new UrlSignInterceptor();
                    if (!TextUtils.isEmpty(SPUtil.getString("token"))) {
                        UrlSignInterceptor.token = SPUtil.getString("token");
                    }
                    RetrofitClient.reRetrofit(AppConfig.serverBase, interceptor);
                    AppConfig.appApiUrl = AppConfig.serverBase + "/" + "/tj_sosc_information/app" + "/";
                }
                break;
        }
    }

    //代理开始
    public final void startProxy() {
        showDialog();
        // Saving "" resets the "hasstart" preference each time a proxy start is attempted.
        SPUtil.saveString("hasstart", "");
        if (socketFactory == null) {
            copyAssetFile(context.getDir("iscp-sdk-cache", Context.MODE_PRIVATE).getAbsolutePath(), "client.p12");
            try {
                Socket.setSocketImplFactory(socketFactory);
            } catch (IOException e) {
                e.printStackTrace(System.err);
            }
        }
        // Connection threads are started only from the not-connected state.
        if (socketFactory.getStatus() == ProxySocketImplFactory.kNotConnected) {
            new LoginViewModel.StartConnectTask().execute(serverPort.get());
        } else if (socketFactory.getStatus() == ProxySocketImplFactory.kConnected) {
        }
    }


    /**
     * 拷贝.p12证书到指定路径
     */
    public final boolean copyAssetFile(String dstPath, String assetFileName) {
        // Returns false if the directory is missing and cannot be created, or if any read or write
        // fails; true only after the whole asset has been written.
        File dstDir = new File(dstPath);
        if (!dstDir.exists()) {
            if (!dstDir.mkdirs()) {
                Log.e("--Method--", "copyAssetsSingleFile: cannot create directory.");
                return false;
            }
        }
        try {
            InputStream is = context.getAssets().open(assetFileName);
            File of = new File(dstDir, assetFileName);
            FileOutputStream os = new FileOutputStream(of);
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            byte[] buf = new byte[1024];
            int len;
            while (-1 != (len = is.read(buf))) {
                os.write(buf, 0, len);
            }
            is.close();
            os.flush();
            os.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onIscpLog(String s) {
        AppLogger.log("onIscpLog", "onIscpLog: " + s);
        Log.d("onIscpLog", "onIscpLog: " + s);
        // Every message is logged, but only a connected factory reacts to the marker text.
        if (socketFactory.getStatus() == ProxySocketImplFactory.kConnected) {
            // indexOf must be greater than 0, so the marker has to appear after the first
            // character; each matching message starts one more init thread.
            if (s.indexOf("sslconnPool has new ssl core!") > 0) {
                sslReady = true;
                RetrofitInitThread thread = new RetrofitInitThread(LoginViewModel.this);
                thread.start();
            }
        }
    }

    @Override
    public void onIscpStop() {

    }

    private class StartConnectTask extends AsyncTask<String, Void, Integer> {
        @Override
        public Integer doInBackground(String... port) {
            // The port argument is not used: each of the three ConnectTask threads reads
            // serverHost and serverPort directly, and the method always returns 0.
            for (int i = 0; i < 3; i++) {
                // A port that is not a number makes Integer.parseInt throw NumberFormatException
                // on the background thread.
                new Thread(new app.iscp.ConnectTask(socketFactory, serverHost.get(), Integer.parseInt(serverPort.get()))).start();
            }
            return 0;
        }

        @Override
        public void onPostExecute(Integer result) {
            if (result != 0) {

            }
        }
    }
}

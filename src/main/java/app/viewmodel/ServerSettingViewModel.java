/*
 * Edits and saves the app's connection settings and starts or stops the embedded HTTP service. The
 * constructor fills the fields from saved preferences and splits AppConfig.serverBase into host
 * and port. It picks radio index 0 to 2 when the base matches one of three fixed addresses, and 3
 * otherwise. Radio clicks only change selectedServer. Save then rebuilds serverBase from that
 * index, stores every field, updates AppConfig's tunnel values, rebuilds the Retrofit client and
 * asks the user to log in again. The service button sends an operation to HttpService and starts a
 * StatusPollThread.
 */
package app.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import web.http.server.core.ServerStatus;

import app.core.AppConfig;

import com.ralrevik.httpServer.HttpService;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.RetrofitClient;
import com.fendalio.mvvmlibrary.retrofit.UrlSignInterceptor;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class ServerSettingViewModel extends BaseViewModel {

    /**
     * The label comes from ServerStatus.serverOpen as it stands when this view model is built.
     */
    public ObservableField<String> serverStatus = new ObservableField<>(ServerStatus.serverOpen ? "打开" : "关闭");
    public ObservableField<String> hostText = new ObservableField<>("");
    public ObservableField<String> portText = new ObservableField<>("");
    public ObservableField<String> gateIp = new ObservableField<>("");
    public ObservableField<String> gatePort = new ObservableField<>("");
    public ObservableField<String> vipAddress = new ObservableField<>(SPUtil.getString("vip"));
    public ObservableField<String> vipPort = new ObservableField<>(SPUtil.getString("vport"));
    public ObservableField<String> vipAccount = new ObservableField<>(SPUtil.getString("vaccount"));
    public ObservableField<String> vipPassword = new ObservableField<>(SPUtil.getString("vpwd"));

    /**
     * Index of the chosen server. 0, 1 and 2 are the fixed addresses in the order the constructor
     * and save check them, and 3 is the host and port the user typed.
     */
    public ObservableField<Integer> selectedServer = new ObservableField<>(0);

    public ServerSettingViewModel(Context context, BaseActivity activity) {
        super(context, activity);
        gateIp.set(SPUtil.getString("gateIp"));
        gatePort.set(SPUtil.getString("gatePort"));

        // With an empty serverBase, host and port stay empty and the selection stays 0.
        if (!TextUtils.isEmpty(AppConfig.serverBase)) {
            String[] split = AppConfig.serverBase.split(":");
            if (split.length > 1) {
                hostText.set(split[1].replace("//", ""));
                if (split.length > 2) {
                    portText.set(split[2]);
                }
            }

            // Matching is exact string equality after httpScheme is prepended, so any other
            // spelling of the same server, such as a trailing slash, ends up on index 3.
            if ((AppConfig.httpScheme + "172.20.9.64:8050").equals(AppConfig.serverBase)) {
                selectedServer.set(0);
            } else if ((AppConfig.httpScheme + "172.20.9.65:8050").equals(AppConfig.serverBase)) {
                selectedServer.set(1);
            } else if ((AppConfig.httpScheme + "172.20.9.107:12802").equals(AppConfig.serverBase)) {
                selectedServer.set(2);
            } else {
                selectedServer.set(3);//其它服务
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rb_zhengshi:
                selectedServer.set(0);
                break;
            case R.id.rb_test:
                selectedServer.set(1);
                break;
            case R.id.rb_test1:
                selectedServer.set(2);
                break;
            case R.id.rb_other:
                selectedServer.set(3);
                break;
            case R.id.startServer:

                // isStart records the open state from before the request and is handed to
                // StatusPollThread.
                boolean isStart = ServerStatus.serverOpen;
                Intent mServierIntent = null;
                // 开启或停止服务
                if (!ServerStatus.serviceStarted) {
                    mServierIntent = new Intent(context, HttpService.class);
                    mServierIntent.putExtra("operation", 0x01);
                } else {
                    mServierIntent = new Intent(context, HttpService.class);
                    mServierIntent.putExtra("operation", 0x0a);
                }
                context.startService(mServierIntent);
                // 获取结果
                serverStatus.set("请稍侯...");
                new StatusPollThread(this, isStart).start();

                break;
            case R.id.save:
                if (selectedServer.get() == 0) {
                    AppConfig.serverBase = AppConfig.httpScheme + "172.20.9.64:8050";
                } else if (selectedServer.get() == 1) {
                    AppConfig.serverBase = AppConfig.httpScheme + "172.20.9.65:8050";
                } else if (selectedServer.get() == 2) {
                    AppConfig.serverBase = AppConfig.httpScheme + "172.20.9.107:12802";
                } else if (selectedServer.get() == 3) {
                    AppConfig.serverBase = AppConfig.httpScheme + hostText.get() + ":" + portText.get();
                } else return;
                // appApiUrl follows the new base at once for any code reading AppConfig, even
                // though the dialog tells the user to log in again.
                AppConfig.appApiUrl = AppConfig.serverBase
                        + "//tj_sosc_information/app/";
                SPUtil.saveString("httpsurl", AppConfig.serverBase);
                SPUtil.saveString("gateIp", gateIp.get());
                SPUtil.saveString("gatePort", gatePort.get());
                SPUtil.saveString("vip", vipAddress.get());
                SPUtil.saveString("vport", vipPort.get());
                SPUtil.saveString("vaccount", vipAccount.get());
                SPUtil.saveString("vpwd", vipPassword.get());
                // The next login reads the tunnel gateway from AppConfig, as MyApplication sets it at start.
                if(!TextUtils.isEmpty(vipAddress.get())){ AppConfig.serverHost = vipAddress.get();}
                // A port that is not a number is still saved to preferences but leaves
                // AppConfig.serverPort unchanged.
                if(!TextUtils.isEmpty(vipPort.get())){ try { AppConfig.serverPort = Integer.parseInt(vipPort.get()); } catch (NumberFormatException e) { } }
                if(!TextUtils.isEmpty(vipPassword.get())){ AppConfig.bundleKey = vipPassword.get(); }
                // The Retrofit client is rebuilt against the new base with a new signing
                // interceptor. A stored token is copied into the interceptor's static token first.
                // An exception here is caught and ignored, so the dialog still appears.
                try {
                    UrlSignInterceptor urlsign = new UrlSignInterceptor();
                    if (!TextUtils.isEmpty(SPUtil.getString("token"))) {
                        UrlSignInterceptor.token = SPUtil.getString("token");
                    }
                    RetrofitClient.reRetrofit(AppConfig.serverBase, urlsign);
                } catch (Exception e) {
                }

                AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
                normalDialog.setTitle("保存成功,重新登录生效")
                        .setPositiveButton("确定", new SettingsClickListener(this)).setNegativeButton("取消", new CancelDialogClickListener(this));

                // 显示
                normalDialog.create();
                normalDialog.show();
                break;
        }
    }
}

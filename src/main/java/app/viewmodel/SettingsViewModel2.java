/*
 * View model for a settings screen that shows the app version. Its click handler goes back, opens
 * the versions screen, dials a phone number, or starts or stops a local HTTP service. Server state
 * is read from static flags in ServerStatus, and after a toggle a StatusPollThread2 is started
 * with this view model and the earlier state.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.EmptyMarkerService;

import web.http.server.core.ServerStatus;

import com.ralrevik.httpServer.HttpService;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.VersionsActivity;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class SettingsViewModel2 extends BaseViewModel<EmptyMarkerService> {
    /**
     * The text is "打开" when ServerStatus.serverOpen is true and "关闭" otherwise, read once when the
     * view model is built.
     */
    public ObservableField<String> serverButtonText = new ObservableField<>(ServerStatus.serverOpen?"打开":"关闭");
    public ObservableField<String> phoneNumber = new ObservableField<>("0000-0000000");

    public ObservableField<String> versionText;

    public SettingsViewModel2(Context context, BaseActivity activity) {
        super(context, activity,EmptyMarkerService.class);

        versionText = new ObservableField<>("");

        // If the package lookup fails, the stack trace is printed and the label becomes just "V".
        String version = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.set("V" + version);
    }
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.iv_back: {
                AppManager.getAppManager().finishActivity();
                break;
            }
            case R.id.lr_checkUpdate: {
                startActivity(VersionsActivity.class);
                break;
            }
            case R.id.lr_enableServer: {
                // The open state is read before the service is told to change, then passed to
                // StatusPollThread2.
                boolean started = ServerStatus.serverOpen;
                // Operation 1 is sent when the service has not started and operation 10 when it
                // has, both to HttpService through startService.
                if (!ServerStatus.serviceStarted) {
                    intent = new Intent(context, HttpService.class);
                    intent.putExtra("operation",1);
                }else{
                    intent = new Intent(context, HttpService.class);
                    intent.putExtra("operation",10);
                }
                context.startService(intent);
                // The button shows a wait message while the change is pending.
                serverButtonText.set("请稍侯...");
                new StatusPollThread2(this,started).start();
                break;
            }
            case R.id.rl_phone: {
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.get()));
                context.startActivity(intent);
                break;
            }
        }
    }
}

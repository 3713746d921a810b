/*
 * Handles the confirm button of the server settings dialog. It logs the saved "httpsurl"
 * preference and then closes all activities.
 */
package app.viewmodel;

import android.content.DialogInterface;
import android.util.Log;

import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.util.SPUtil;

public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final ServerSettingViewModel owner;
    public SettingsClickListener(ServerSettingViewModel owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Adding "" means a missing value is logged as the text "null" rather than passed as null.
        Log.e("保存成功", SPUtil.getString("httpsurl") + "");
        // Every activity is closed, so the app starts again from nothing with the new setting.
        AppManager.getAppManager().finishAllActivity();
    }
}

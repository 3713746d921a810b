/*
 * On click, starts the APK download from AppConfig.appApiUrl plus the path from
 * HomeViewModel.getApkPath; resuming is enabled unless the server base contains a fixed host
 * string.
 */
package app.viewmodel;

import android.content.DialogInterface;

import app.core.AppConfig;

public class NavigateDialogListener implements DialogInterface.OnClickListener {
    public final UpdateHandlerCallback owner;

    public NavigateDialogListener(UpdateHandlerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.viewModel.resumeDownload = !AppConfig.serverBase.contains("192.168.1.2");
        owner.viewModel.downloadApk(AppConfig.appApiUrl + HomeViewModel.getApkPath(owner.viewModel));
    }
}

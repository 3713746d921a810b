/*
 * Handler callback for HomeViewModel. On a message whose what equals 1, it asks the view model
 * whether a new version exists and, if so, shows an upgrade dialog with confirm and cancel
 * listeners.
 */
package app.viewmodel;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AlertDialog;

public class UpdateHandlerCallback implements Handler.Callback{

    public final HomeViewModel viewModel;

    public UpdateHandlerCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
    /**
     * 检测新版本的回调函数
     * Handler.Callback
     */
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what==1){
            if(viewModel.checkNewVersion()){
                AlertDialog.Builder build=new AlertDialog.Builder(viewModel.getHostContext());
                build.setTitle("检测到有新版本，请升级后使用！！");
                build.setPositiveButton("确定", new NavigateDialogListener(this));
                build.setNegativeButton("取消", new NoOpDialogListener(this));
                build.create();
                build.show();
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}

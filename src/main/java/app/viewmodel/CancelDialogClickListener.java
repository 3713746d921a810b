/*
 * Dialog button listener that keeps its ServerSettingViewModel owner; its click handler does no
 * work.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public final ServerSettingViewModel owner;

    public CancelDialogClickListener(ServerSettingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }

}

/*
 * Dialog click listener that holds a SettingsViewModel but takes no action when a button is
 * clicked.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public final SettingsViewModel host;

    public DialogCancelListener(SettingsViewModel host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

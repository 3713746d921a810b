/*
 * Dialog button handler that ignores which button index it gets and passes its owner to the static
 * SettingsViewModel.requestLogout.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SettingsViewModel owner;
    public ConfirmDialogListener(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsViewModel.requestLogout(owner);
    }
}

/*
 * Dialog click listener whose onClick takes no action, for a button that needs a listener but no
 * behaviour of its own. It keeps a reference to its UnbindWeekDialogListener owner.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final UnbindWeekDialogListener owner;

    public NoOpDialogClickListener(UnbindWeekDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

/*
 * A dialog button listener that does nothing on click, leaving any handling to the dialog itself.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final UpdateHandlerCallback owner;

    public NoOpDialogListener(UpdateHandlerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nothing to do
    }
}

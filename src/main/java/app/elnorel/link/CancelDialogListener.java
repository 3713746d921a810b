/*
 * Dialog button listener whose click has no effect beyond what the dialog itself does; the owner
 * reference is stored but never read here.
 */
package app.elnorel.link;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final DialogHost owner;

    public CancelDialogListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //没有逻辑
    }
}

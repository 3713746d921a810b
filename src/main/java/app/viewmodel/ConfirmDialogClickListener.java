/*
 * Dialog button listener that keeps an AttachmentCallback owner; its click handler does no work.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final AttachmentCallback owner;

    public ConfirmDialogClickListener(AttachmentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }

}

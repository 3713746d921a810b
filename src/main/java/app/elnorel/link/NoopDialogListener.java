/*
 * Negative-button listener for UnlinkDialog whose click does nothing, so cancelling leaves the
 * plan linked; the owner is stored but not read.
 */
package app.elnorel.link;

import android.content.DialogInterface;

public class NoopDialogListener implements DialogInterface.OnClickListener {
	public final UnlinkDialog owner;

	public NoopDialogListener(UnlinkDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Handle No Logic
	}
}

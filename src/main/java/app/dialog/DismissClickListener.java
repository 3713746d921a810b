/*
 * Click listener that dismisses the ConfirmDialog it was built with, whatever view was clicked.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener implements android.view.View.OnClickListener {
	public final ConfirmDialog dialog;

	public DismissClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

/*
 * Handles the buttons of the confirm dialog owned by a UserExamAdapter: enter opens the owner's
 * url and then falls through to cancle, so both buttons dismiss owner.dialog.
 */
package app.adapter;

import android.view.View;

import com.fendalio.gkpttj.R;

public class AttachmentDismissClickListener implements View.OnClickListener {
	public final UserExamAdapter owner;

	public AttachmentDismissClickListener(UserExamAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.enter:
				UserLearningAdapter.openUrl(UserExamAdapter.getContext(owner), owner.url);
			case R.id.cancle:
				owner.dialog.dismiss();
				break;
			default:
				break;
		}
	}
}

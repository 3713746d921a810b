/*
 * Positive-button listener for UnlinkDialog that asks the owner's view model to unlink the plan
 * day captured when the dialog was built.
 */
package app.elnorel.link;

import android.content.DialogInterface;

import com.fendalio.gkpttj.entity.PlanDay;

public class UnbindConfirmListener implements DialogInterface.OnClickListener {
	public final UnlinkDialog owner;
	public final PlanDay day;

	public UnbindConfirmListener(UnlinkDialog owner, PlanDay day) {
		this.owner = owner;
		this.day = day;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Uses the id of the day bound at construction; the dialog and which arguments are not
		// consulted.
		owner.viewModel.unlinkPlan(day.getId());
	}
}

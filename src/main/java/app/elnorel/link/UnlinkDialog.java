/*
 * Second row action of the linked-plan list. It builds a confirmation AlertDialog whose confirm
 * button unlinks the selected plan day through UnbindConfirmListener and whose cancel button does
 * nothing.
 */
package app.elnorel.link;

import android.app.AlertDialog;
import android.content.Context;

import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.entity.PlanDay;

public class UnlinkDialog implements PlanDaySelectListener {
	public final LinkedPlanViewModel viewModel;
	public final Context context;

	public UnlinkDialog(LinkedPlanViewModel viewModel, Context context) {
		this.viewModel = viewModel;
		this.context = context;
	}

	@Override
	public void onPlanDaySelected(PlanDay p) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("是否解除关联？")
				.setPositiveButton("确定", new UnbindConfirmListener(this, p))
				.setNegativeButton("取消", new NoopDialogListener(this));
		// builder.show() creates and shows its own dialog, so the one returned by create() is
		// discarded.
		builder.create();
		builder.show();
	}
}

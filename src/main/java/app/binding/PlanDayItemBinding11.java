/*
 * Binds one PlanDay record into a row layout. setPlanDay and setPlanner store their value, set a
 * dirty bit and request a rebind; executeBindings later takes and clears the bits under the object
 * lock, formats the record's fields and writes them to the TextViews and the status ImageView. A
 * tap on the root layout reaches onItemClick, which hands the current plan day to the current
 * planner. No observable fields are registered, so updates arrive only through the setters or
 * setVariable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

/**
 * Binding for one PlanDay row. Dirty bits: 0x1 planner, 0x2 planDay, 0x4 full rebind set by invalidateAll().
 * Only 0x2 and 0x4 change views, because the planner is read at click time.
 */
public class PlanDayItemBinding11 extends PlanDayBinding7 implements ClickDispatcher.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps two view ids to binding slots 7 and 8. mapBindings fills those slots, and the
	 * constructor passes them to the superclass; no data is bound to them here.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_lab_pro_state, 7);
		sViewsWithIds.put(R.id.tv_val_pro_state, 8);
	}

	/**
	 * Starts with every bit set, and the constructor's invalidateAll() then replaces it with 0x4.
	 * It is read and written only inside synchronized (this) blocks.
	 */
	public long mDirtyFlags = -1L;

	public final RelativeLayout mbinding0;

	public final TextView rbinding0;

	public final TextView rbinding1;

	public final TextView rbinding2;

	public final TextView rbinding3;

	public final ImageView rbinding4;

	public final View.OnClickListener callback;

	/**
	 * Asks mapBindings for 9 slots, indexes 0 through 8, which the second constructor reads by
	 * index.
	 */
	public PlanDayItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
				sIncludes, sViewsWithIds));
	}

	public PlanDayItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 0 means no observable fields are registered, which is why
		// onFieldChange() always returns false.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[7],
				(android.widget.TextView) bindings[1],
				(android.widget.TextView) bindings[8]);

		this.mbinding0 = ((RelativeLayout) bindings[0]);
		this.mbinding0.setTag(null);

		this.rbinding0 = ((TextView) bindings[2]);
		this.rbinding0.setTag(null);

		this.rbinding1 = ((TextView) bindings[3]);
		this.rbinding1.setTag(null);

		this.rbinding2 = ((TextView) bindings[4]);
		this.rbinding2.setTag(null);

		this.rbinding3 = ((TextView) bindings[5]);
		this.rbinding3.setTag(null);

		this.rbinding4 = ((ImageView) bindings[6]);
		this.rbinding4.setTag(null);

		this.dateView.setTag(null);

		setRootTag(root);

		// Created before invalidateAll(), so the full pass under bit 0x4 attaches a listener rather than null.
		callback = new ClickDispatcher(this, 1);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced. That is
			// harmless because 0x4 alone makes executeBindings() rebind every view.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PlanDaySelectListener planner = this.planner;
		PlanDay planDay = this.planDay;

		String planDayAddress = null;
		String planDayName = null;
		Date planDayEndDate = null;
		Integer planDayCheckStatus = null;
		String planDayContent = null;
		SysDept planDayDept = null;
		Date planDayStartDate = null;
		int statusIconRes = 0;
		String deptName = null;
		String dateRange = null;

		// 0x6 covers a planDay change or a full rebind. For example, after only setPlanner() the
		// flags are 0x1, 0x1 & 0x6 is 0, and this block and the text setters below are skipped.
		if ((dirtyFlags & 0x6L) != 0) {

			if (planDay != null) {
				planDayAddress = planDay.getAddress();
				planDayName = planDay.getName();
				planDayEndDate = planDay.getEndDate();
				planDayCheckStatus = planDay.getCheckStatus();
				planDayContent = planDay.getContent();
				planDayDept = planDay.getDept();
				planDayStartDate = planDay.getStartDate();
			}
			// Both dates use one pattern. If a formatted date came back null, the string
			// concatenation for dateRange would insert the text null.
			String endDateText = DateFormat.getFormatByStringDate(planDayEndDate, "yyyy-MM-dd HH:mm");
			// The status code is null when planDay is null. The result is passed as the resource
			// argument of setImageUri below.
			statusIconRes = DictLabels.statusIconRes(planDayCheckStatus);
			String startDateText = DateFormat.getFormatByStringDate(planDayStartDate, "yyyy-MM-dd HH:mm");
			deptName = planDayDept != null ? planDayDept.getName() : null;
			dateRange = startDateText + "至" + endDateText;
		}
		if ((dirtyFlags & 0x4L) != 0) {

			mbinding0.setOnClickListener(callback);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbinding0, deptName);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbinding1, dateRange);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbinding2, planDayAddress);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbinding3, planDayContent);

			// Passes a null URI with the status resource. statusIconRes keeps its 0 default only
			// when this block is skipped, and then this call is skipped too.
			ViewAdapter.setImageUri(this.rbinding4, null, statusIconRes);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, planDayName);
		}
	}

	/**
	 * Reads planDay and planner at click time, so the latest setter values are used. With no
	 * planner the click does nothing, and a null planDay is passed on as is.
	 */
	@Override
	public final void onItemClick(int type, View view) {
		PlanDay planDay = this.planDay;
		PlanDaySelectListener planner = this.planner;
		if (planner != null) {
			planner.onPlanDaySelected(planDay);
		}
	}
	@Override
	public void setPlanner(PlanDaySelectListener planner) {
		this.planner = planner;
		synchronized (this) {
			// No view depends on the planner, so this bit alone makes executeBindings() update nothing.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	/**
	 * Sets bit 0x2, which reruns every data setter in executeBindings() but does not reattach the
	 * click listener.
	 */
	@Override
	public void setPlanDay(PlanDay planDay) {
		this.planDay = planDay;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	/**
	 * Routes the two known variable ids to the typed setters and returns false for any other id,
	 * leaving it unset.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
		case 60:
			setPlanner((PlanDaySelectListener) variable);
			break;
		case 25:
			setPlanDay((PlanDay) variable);
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}

/*
 * Binds one PlanDay row. It fills the risk name, a start-end time range, address, content, station
 * and a status icon from the item, and sends two clicks to listeners. A click on the icon
 * (dispatcher id 2) calls detail.onPlanDaySelected, and a click on the row container (id 1) calls
 * summary.onPlanDayComplete, each with the current planDay. dirtyFlags uses bit 1 for detail, 2
 * for planDay, 4 for summary and 8 for a full invalidation. Only bits 2 and 8 change what is
 * shown.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.Date;

public class PlanDayItemBinding extends PlanDayDetailBinding2 implements ClickDispatcher.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * No layouts are included. These three ids are views without expressions, given slots 8 to 10
	 * so they can be passed to the base class.
	 */
	public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
	static {
		SPARSE_INT_ARRAY.put(R.id.ll, 8);
		SPARSE_INT_ARRAY.put(R.id.tv_lab_pro_state, 9);
		SPARSE_INT_ARRAY.put(R.id.tv_val_pro_state, 10);
	}

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 8.
	 */
	public long dirtyFlags = -1L;
	public final RelativeLayout container2;
	public final View.OnClickListener containerClickListener;
	public final View.OnClickListener detailClickListener;
	public final TextView riskText;
	public final TextView timeText;
	public final TextView addressText;
	public final ImageView statusIcon;

	public PlanDayItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_INT_ARRAY));
	}

	public PlanDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0: nothing is observed, which is why onFieldChange always returns
		// false. bindings[5] becomes the base's icon.
		super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[10]);
		this.icon.setTag(null);
		this.container2 = (RelativeLayout) bindings[0];
		this.container2.setTag(null);
		this.riskText = (TextView) bindings[2];
		this.riskText.setTag(null);
		this.timeText = (TextView) bindings[3];
		this.timeText.setTag(null);
		this.addressText = (TextView) bindings[4];
		this.addressText.setTag(null);
		this.statusIcon = (ImageView) bindings[7];
		this.statusIcon.setTag(null);
		this.titleView.setTag(null);
		this.statusView.setTag(null);
		setRootTag(root);
		// The ids select the branches in onItemClick: 2 leads to detail and 1 leads to summary.
		this.containerClickListener = new ClickDispatcher(this, 2);
		this.detailClickListener = new ClickDispatcher(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View v) {
		switch(position) {
			case 1: {
				// The item and listener are read when the click happens, so they reflect the
				// latest setters without waiting for a rebind.
				PlanDay item = planDay;
				PlanDayCompleteListener handler = summary;
				boolean handlerNotNull = false;
				handlerNotNull = (handler != null ? true : false);
				if (handlerNotNull) {
					handler.onPlanDayComplete(item);
				}
				break;
			}
			case 2: {
				PlanDay item = planDay;
				PlanDaySelectListener handler = detail;
				boolean handlerNotNull = false;
				handlerNotNull = (handler != null ? true : false);
				if (handlerNotNull) {
					handler.onPlanDaySelected(item);
				}
				break;
			}
		}
	}

	@Override
	public boolean hasPendingBindings() {
			synchronized(this) {
				if (this.dirtyFlags != 0L) {
					return true;
				}
			}
			return false;
	}

	@Override
	public void invalidateAll() {
			synchronized(this) {
				// 8 is the only bit that attaches the click listeners, and it also matches the 0xa
				// mask, so the texts are filled too.
				this.dirtyFlags = 8L;
			}
			requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
	}
	@Override
	public void setDetail(PlanDaySelectListener _detail) {
		this.detail = _detail;
		synchronized(this) {
				// No mask in executeBindings tests bit 1, so a new detail listener triggers a pass
				// that updates no view. The click handler reads the field directly.
				dirtyFlags |= 1L;
		}
		notifyPropertyChanged(60);
	 	super.requestRebind();
	}
	@Override
	public void setPlanDay(PlanDay _planDay) {
		this.planDay = _planDay;
		synchronized(this) {
				dirtyFlags |= 2L;
		}
		notifyPropertyChanged(25);
	 	super.requestRebind();
	}
	@Override
	public void setSummary(PlanDayCompleteListener _summary) {
		this.summary = _summary;
		synchronized(this) {
				// Bit 4 is likewise tested by no mask. The summary listener takes effect through
				// onItemClick alone.
				dirtyFlags |= 4L;
		}
		notifyPropertyChanged(47);
	 	super.requestRebind();
	}


	@Override
	public boolean setVariable(int variableId, Object variable)  {
			boolean trueRes = false;
			// Ids not listed here return false, which tells the caller the variable does not
			// belong to this layout.
			switch(variableId) {
				case 60 : {
					setDetail((PlanDaySelectListener) variable);
						trueRes = true;
					break;
				}
				case 25 : {
					setPlanDay((PlanDay) variable);
						trueRes = true;
					break;
				}
				case 47 : {
					setSummary((PlanDayCompleteListener) variable);
						trueRes = true;
					break;
				}
			}
			return trueRes;
	}

	@Override
	public void executeBindings()  {
			long dirtyFlagsLocal = 0;
			synchronized(this) {
				dirtyFlagsLocal = this.dirtyFlags;
				this.dirtyFlags = 0L;
			}
				String planDayAddress = null;
				Date planDayEndDate = null;
				String planDayStation = null;
				Integer planDayProcessStatus = null;
				String planDayContent = null;
				Dictionary planDayWorkRisk = null;
				java.lang.String endtimeTimeFormatResult = null;
				int planIconResInt = 0;
				String dateFormatGetFormatByStringDateStartDateHHMMTimeFormatResult = null;
				String planDayDateFormatGetFormatByStringDateStartDateHHMMTimeFormatResult = null;
				java.util.Date planDayStartDate = null;
				java.lang.String planDayWorkRiskName = null;
				java.lang.String planDayWorkRiskNameStartTime = null;
				PlanDay planDay = this.planDay;
				PlanDayCompleteListener summary = this.summary;

				boolean planDayNotNull = false;

				planDayNotNull = (planDay != null);
			// 0xa means the planDay bit (2) or a full pass (8).
			if ((dirtyFlagsLocal & 0xaL) != 0) {
					if(planDayNotNull) {
						planDayAddress = planDay.getAddress();
						planDayEndDate = planDay.getEndDate();
						planDayStation = planDay.getStation();
						planDayProcessStatus = planDay.getProcessStatus();
						planDayWorkRisk = planDay.getWorkRisk();
						planDayContent = planDay.getContent();
						planDayStartDate = planDay.getStartDate();
					}
						// The formatting helpers are called even when planDay is null, so they
						// then receive null dates and a null status.
						endtimeTimeFormatResult = com.fendalio.mvvmlibrary.util.DateFormat.getFormatByStringDate(planDayEndDate, "HH:mm");
						planIconResInt = app.util.DictLabels.planIconRes(planDayProcessStatus);
						dateFormatGetFormatByStringDateStartDateHHMMTimeFormatResult = com.fendalio.mvvmlibrary.util.DateFormat.getFormatByStringDate(planDayStartDate, "HH:mm");
					if(planDayWorkRisk != null) {
						planDayWorkRiskName = planDayWorkRisk.getName();
					}
						// Example: a start of 08:30 and an end of 10:00 become "08:30" + "-" +
						// "10:00", which gives "08:30-10:00" for timeText.
						planDayDateFormatGetFormatByStringDateStartDateHHMMTimeFormatResult = dateFormatGetFormatByStringDateStartDateHHMMTimeFormatResult + "-";
						planDayWorkRiskNameStartTime = planDayDateFormatGetFormatByStringDateStartDateHHMMTimeFormatResult + endtimeTimeFormatResult;
			}
			if ((dirtyFlagsLocal & 8L) != 0) {
					// By click id: icon → containerClickListener (id 2) → detail, and container2 →
					// detailClickListener (id 1) → summary.
					this.icon.setOnClickListener(containerClickListener);
					this.container2.setOnClickListener(detailClickListener);
			}
			if ((dirtyFlagsLocal & 0xaL) != 0) {
					TextViewBindingAdapter.setText(this.riskText, planDayWorkRiskName);
					TextViewBindingAdapter.setText(this.timeText, planDayWorkRiskNameStartTime);
					TextViewBindingAdapter.setText(this.addressText, planDayAddress);
					// The status icon is set from the resource id that DictLabels.planIconRes
					// picks for the process status, with no URI.
					com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter.setImageUri(this.statusIcon, null, planIconResInt);
					TextViewBindingAdapter.setText(this.titleView, planDayContent);
					TextViewBindingAdapter.setText(this.statusView, planDayStation);
			}
	}
	
}

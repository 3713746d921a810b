/*
 * Binds one RiskJobNotice card. It shows the warn code, project name, job, grid risk name, the
 * second comma-separated release department, and three timestamps formatted as yyyy-MM-dd HH:mm.
 * Tapping the detail layout calls noticeItem.onRiskJobNoticeSelected with the current notice.
 * dirtyFlags uses bit 1 for the listener, 2 for the notice and 4 for a full invalidation. Texts
 * refresh on bit 2 or 4, and the click listener is attached only on bit 4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.RiskJobNoticeListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class RiskJobNoticeItemBinding extends RiskJobNoticeBinding implements ClickDispatcher.ClickCallback {

	/**
	 * No includes and no unbound ids: all ten views found by mapBindings have binding slots.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final SparseIntArray SPARSE_INT_ARRAY = null;

	public long dirtyFlags = -1L;
	public final RelativeLayout detailLayout;
	public final TextView deptText;
	public final TextView gridText;
	public final CardView cardView;
	public final TextView proNameText;
	public final TextView warnTimeText;
	public final TextView warnCodeText;
	public final TextView removeTimeText;
	public final TextView releaseTimeText;
	public final View.OnClickListener clickListener;
	public final TextView jobText;

	public RiskJobNoticeItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, SPARSE_INT_ARRAY));
	}

	public RiskJobNoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0: nothing observable is tracked, so onFieldChange always returns
		// false.
		super(bindingComponent, root, 0);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.detailLayout = (RelativeLayout) bindings[1];
		this.detailLayout.setTag(null);
		this.deptText = (TextView) bindings[3];
		this.deptText.setTag(null);
		this.gridText = (TextView) bindings[9];
		this.gridText.setTag(null);
		this.jobText = (TextView) bindings[6];
		this.jobText.setTag(null);
		this.proNameText = (TextView) bindings[5];
		this.proNameText.setTag(null);
		this.releaseTimeText = (TextView) bindings[4];
		this.releaseTimeText.setTag(null);
		this.removeTimeText = (TextView) bindings[8];
		this.removeTimeText.setTag(null);
		this.warnCodeText = (TextView) bindings[2];
		this.warnCodeText.setTag(null);
		this.warnTimeText = (TextView) bindings[7];
		this.warnTimeText.setTag(null);
		setRootTag(root);
		// There is a single click target, id 1, so onItemClick ignores the position.
		this.clickListener = new ClickDispatcher(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View v) {
		// Both fields are read at click time. A null notice is still passed to a non-null
		// listener.
		RiskJobNotice item = notice;
		RiskJobNoticeListener handler = noticeItem;
		boolean handlerNotNull = false;
		handlerNotNull = (handler != null ? true : false);
		if (handlerNotNull) {
			handler.onRiskJobNoticeSelected(item);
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
				// 4 matches both the 6 and the 4 masks, so a full pass sets every text and
				// attaches the click listener.
				this.dirtyFlags = 4L;
			}
			requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
	}
	@Override
	public void setNotice(RiskJobNotice _notice) {
		this.notice = _notice;
		synchronized(this) {
				dirtyFlags |= 2L;
		}
		notifyPropertyChanged(94);
	 	super.requestRebind();
	}
	@Override
	public void setNoticeItem(RiskJobNoticeListener _noticeItem) {
		this.noticeItem = _noticeItem;
		synchronized(this) {
				// No mask in executeBindings tests bit 1. A new listener is picked up only when a
				// click reads it.
				dirtyFlags |= 1L;
		}
		notifyPropertyChanged(60);
	 	super.requestRebind();
	}


	@Override
	public boolean setVariable(int variableId, Object variable)  {
			boolean trueRes = false;
			switch(variableId) {
				case 94 : {
					setNotice((RiskJobNotice) variable);
						trueRes = true;
					break;
				}
				case 60 : {
					setNoticeItem((RiskJobNoticeListener) variable);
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
				String noticeWarnCode = null;
				String noticeJob = null;
				Date noticeWarnTime = null;
				Date noticeReleaseTime = null;
				String noticeDeptRelease = null;
				Dictionary noticeGridRisk = null;
				Date noticeRiskRemoveTime = null;
				String noticeProName = null;
				String warnTimeFormatResult = null;
				String releaseTimeFormatResult = null;
				String riskRemoveTimeFormatResult = null;
				String[] noticeDeptReleaseSplitComma = null;
				String noticeGridRiskName = null;
				String noticeDeptReleaseSplitCommaIndex1 = null;
				RiskJobNoticeListener noticeItem = this.noticeItem;
				RiskJobNotice notice = this.notice;

				boolean noticeNotNull = false;

				noticeNotNull = (notice != null);
			// 6 means the notice bit (2) or a full pass (4).
			if ((dirtyFlagsLocal & 6L) != 0) {
					if(noticeNotNull) {
						noticeWarnCode = notice.getWarnCode();
						noticeJob = notice.getJob();
						noticeWarnTime = notice.getWarnTime();
						noticeReleaseTime = notice.getReleaseTime();
						noticeDeptRelease = notice.getDeptRelease();
						noticeGridRisk = notice.getGridRisk();
						noticeRiskRemoveTime = notice.getRiskRemoveTime();
						noticeProName = notice.getProName();
					}
						// These run even when the notice or a time is null, passing null to the
						// formatter.
						warnTimeFormatResult = DateFormat.getFormatByStringDate(noticeWarnTime, "yyyy-MM-dd HH:mm");
						releaseTimeFormatResult = DateFormat.getFormatByStringDate(noticeReleaseTime, "yyyy-MM-dd HH:mm");
						riskRemoveTimeFormatResult = DateFormat.getFormatByStringDate(noticeRiskRemoveTime, "yyyy-MM-dd HH:mm");
					// Example: "A,B,C" splits into three parts, and index 1 gives "B". "A" or "A,"
					// yields a one-element array, because split drops trailing empty strings, and
					// getFromArray then returns null for the out-of-range index instead of
					// throwing.
					if((noticeDeptRelease) != null) {
						noticeDeptReleaseSplitComma = noticeDeptRelease.split(",");
					}
					if((noticeGridRisk) != null) {
						noticeGridRiskName = noticeGridRisk.getName();
					}
					if((noticeDeptReleaseSplitComma) != null) {
						noticeDeptReleaseSplitCommaIndex1 = ViewDataBinding.getFromArray(noticeDeptReleaseSplitComma, 1);
					}
			}
			if ((dirtyFlagsLocal & 4L) != 0) {
					this.detailLayout.setOnClickListener(clickListener);
			}
			if ((dirtyFlagsLocal & 6L) != 0) {
					TextViewBindingAdapter.setText(this.warnCodeText, noticeWarnCode);
					TextViewBindingAdapter.setText(this.deptText, noticeDeptReleaseSplitCommaIndex1);
					TextViewBindingAdapter.setText(this.releaseTimeText, releaseTimeFormatResult);
					TextViewBindingAdapter.setText(this.proNameText, noticeProName);
					TextViewBindingAdapter.setText(this.jobText, noticeJob);
					TextViewBindingAdapter.setText(this.warnTimeText, warnTimeFormatResult);
					TextViewBindingAdapter.setText(this.removeTimeText, riskRemoveTimeFormatResult);
					TextViewBindingAdapter.setText(this.gridText, noticeGridRiskName);
			}
	}
	
}

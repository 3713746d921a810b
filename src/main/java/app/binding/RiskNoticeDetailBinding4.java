/*
 * Binds a read-only risk-notice detail page to a RiskNoticeViewModel2. A RiskRunNotice's fields
 * fill a column of TextViews, two observable strings fill two more, and an included title bar gets
 * a fixed title. Observable callbacks and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits, clears them and derives display strings
 * for just the dirty groups (formatted dates, the combined staffing line, the grid-risk name). It
 * then writes them to the views and runs the title bar's own bindings. Clicks on the container
 * reach the view model's onClick through a ClickDispatcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskNoticeViewModel2;

public class RiskNoticeDetailBinding4 extends SingleLayoutBinding implements ClickDispatcher.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Fifteen slots: the root at 0, text views at 1 to 12, the container at 13 and the
		// included title_back binding at 14.
		INCLUDES = new ViewDataBinding.IncludedLayouts(15);
		INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{14}, new int[]{R.layout.title_back});
		VIEWS_WITH_IDS = null;
	}

	public final RelativeLayout rootLayout;
	public final TextView warnCodeText;
	public final TextView staffingText;
	public final TextView riskNameText;
	public final TextView riskSourceText;
	public final TextView gridRiskText;
	public final TextView blackoutEquipmentText;
	public final TextView deptMainText;
	public final TextView warnBeginText;
	public final TextView warnEndText;
	public final TextView warnMatterText;
	public final TextView controlMeasuresText;
	public final TextView riskAnalysisText;
	public final View.OnClickListener clickListener;
	/**
	 * All bits are set at first; the constructor's invalidateAll replaces them with the
	 * full-rebind bit 0x20.
	 */
	public long mDirtyFlags = -1L;

	public RiskNoticeDetailBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
	}

	public RiskNoticeDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Four observable slots are declared; the title bar from slot 14 and the layout from slot
		// 13 go to the superclass, and the code below uses them as pageOwner and container.
		super(bindingComponent, root, 4
				, (TitleBarBinding2) bindings[14]
				, (RelativeLayout) bindings[13]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.warnCodeText = (TextView) bindings[1];
		this.warnCodeText.setTag(null);
		this.staffingText = (TextView) bindings[10];
		this.staffingText.setTag(null);
		this.riskNameText = (TextView) bindings[11];
		this.riskNameText.setTag(null);
		this.riskSourceText = (TextView) bindings[12];
		this.riskSourceText.setTag(null);
		this.gridRiskText = (TextView) bindings[2];
		this.gridRiskText.setTag(null);
		this.blackoutEquipmentText = (TextView) bindings[3];
		this.blackoutEquipmentText.setTag(null);
		this.deptMainText = (TextView) bindings[4];
		this.deptMainText.setTag(null);
		this.warnBeginText = (TextView) bindings[5];
		this.warnBeginText.setTag(null);
		this.warnEndText = (TextView) bindings[6];
		this.warnEndText.setTag(null);
		this.warnMatterText = (TextView) bindings[7];
		this.warnMatterText.setTag(null);
		this.controlMeasuresText = (TextView) bindings[8];
		this.controlMeasuresText.setTag(null);
		this.riskAnalysisText = (TextView) bindings[9];
		this.riskAnalysisText.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickDispatcher(this, 1);
		// rebind dirty flags
		invalidateAll();
	}

	/**
	 * Marks bit 0x2 when slot 1 reports a whole-value change (fieldId 0); other ids return false.
	 */
	public final boolean onTitleBarChange(TitleBarBinding titleBack, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onImgUrlChange(ObservableField<String> imgUrl, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onTitleChange(ObservableField<String> title, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Marks bit 0x8, which makes executeBindings re-read the whole notice and rewrite all ten
	 * views derived from it.
	 */
	public final boolean onNoticeChange(ObservableField<RiskRunNotice> notice, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match updateRegistration in executeBindings: 0 is the file URL, 2 is the
		// title and 3 is the notice, while slot 1 receives a TitleBarBinding.
		switch (localFieldId) {
			case 0 :
				return onImgUrlChange((ObservableField<String>) object, fieldId);
			case 1 :
				return onTitleBarChange((TitleBarBinding) object, fieldId);
			case 2 :
				return onTitleChange((ObservableField<String>) object, fieldId);
			case 3 :
				return onNoticeChange((ObservableField<RiskRunNotice>) object, fieldId);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking the snapshot and clearing it under the lock means changes raised mid-pass mark
		// bits for another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// bits 0x1-0x8: observed fields, 0x10: view model set, 0x20: full rebind
		RiskNoticeViewModel2 viewModel = this.viewModel;
		RiskNoticeViewModel2 titleViewModel;
		String staffing;
		String warnBeginFormatted;
		String imgUrlValue;
		String titleValue;
		String warnEndFormatted;
		String gridRiskName;
		String warnCode;
		String deptMain;
		String controlMeasures;
		String riskAnalysis;
		String blackoutEquipment;
		String warnMatter;
		// Each group is recomputed when its own bit, the view-model bit 0x10 or the full bit 0x20
		// is set: mask 0x31 covers the file URL, 0x34 the title and 0x38 the notice. For example,
		// flags of 0x8 alone recompute only the notice group.
		if ((dirtyFlags & 0x3dL) != 0L) {
			if ((dirtyFlags & 0x31L) != 0L) {
				ObservableField<String> imgUrl;
				if (viewModel != null) {
					imgUrl = viewModel.fileUrl;
				} else {
					imgUrl = null;
				}
				// Points slot 0 at the current view model's fileUrl; a null field unregisters it.
				updateRegistration(0, imgUrl);
				if (imgUrl != null) {
					imgUrlValue = imgUrl.get();
				} else {
					imgUrlValue = null;
				}
			} else {
				imgUrlValue = null;
			}
			// The title bar's view model is passed only when the view model itself changed or on a
			// full rebind; otherwise it is left as it was.
			titleViewModel = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel : null;
			if ((dirtyFlags & 0x34L) != 0L) {
				ObservableField<String> title;
				if (viewModel != null) {
					title = viewModel.title;
				} else {
					title = null;
				}
				updateRegistration(2, title);
				if (title != null) {
					titleValue = title.get();
				} else {
					titleValue = null;
				}
			} else {
				titleValue = null;
			}
			if ((dirtyFlags & 0x38L) != 0L) {
				ObservableField<RiskRunNotice> notice;
				if (viewModel != null) {
					notice = viewModel.notice;
				} else {
					notice = null;
				}
				// Registering slot 3 on the notice field means that a replaced notice fires
				// onNoticeChange.
				updateRegistration(3, notice);
				RiskRunNotice noticeValue;
				if (notice != null) {
					noticeValue = notice.get();
				} else {
					noticeValue = null;
				}
				Date staffingTime;
				Dictionary gridRisk;
				Date warnEnd;
				String staffingStaffId;
				Date warnBegin;
				// A null notice clears every derived value, so all ten notice views are blanked
				// when they are next written.
				if (noticeValue != null) {
					staffingTime = noticeValue.getStaffingTime();
					warnCode = noticeValue.getWarnCode();
					deptMain = noticeValue.getDeptMain();
					controlMeasures = noticeValue.getControlMeasures();
					gridRisk = noticeValue.getGridRisk();
					riskAnalysis = noticeValue.getRiskAnalysis();
					warnBegin = noticeValue.getWarnBegin();
					warnEnd = noticeValue.getWarnEnd();
					staffingStaffId = noticeValue.getStaffingStaffId();
					warnMatter = noticeValue.getWarnMatter();
					blackoutEquipment = noticeValue.getBlackoutEquipment();
				} else {
					warnBegin = null;
					staffingTime = null;
					warnEnd = null;
					staffingStaffId = null;
					warnCode = null;
					gridRisk = null;
					deptMain = null;
					controlMeasures = null;
					riskAnalysis = null;
					blackoutEquipment = null;
					warnMatter = null;
				}
				// All three dates use the pattern year-month-day hours:minutes:seconds through the
				// library's DateFormat helper.
				String staffingTimeFormatted = DateFormat.getFormatByStringDate(staffingTime, "yyyy-MM-dd HH:mm:ss");
				warnBeginFormatted = DateFormat.getFormatByStringDate(warnBegin, "yyyy-MM-dd HH:mm:ss");
				warnEndFormatted = DateFormat.getFormatByStringDate(warnEnd, "yyyy-MM-dd HH:mm:ss");
				// The staffing line is the staff id, two spaces, then the formatted staffing time;
				// for id A1 it reads "A1  " followed by the time. String concatenation turns a
				// null id into the text null.
				String staffingPrefix = staffingStaffId + "  ";
				// The grid risk is a Dictionary entry; only its name is shown, and the value is
				// null when there is no entry.
				gridRiskName = gridRisk != null ? gridRisk.getName() : null;
				staffing = staffingPrefix + staffingTimeFormatted;
			} else {
				warnCode = null;
				gridRiskName = null;
				blackoutEquipment = null;
				staffing = null;
				deptMain = null;
				warnBeginFormatted = null;
				warnEndFormatted = null;
				warnMatter = null;
				controlMeasures = null;
				riskAnalysis = null;
			}
		} else {
			warnCode = null;
			gridRiskName = null;
			titleViewModel = null;
			blackoutEquipment = null;
			staffing = null;
			deptMain = null;
			warnBeginFormatted = null;
			warnEndFormatted = null;
			warnMatter = null;
			controlMeasures = null;
			riskAnalysis = null;
			imgUrlValue = null;
			titleValue = null;
		}
		// Mask 0x30 means either the view model changed or a full rebind is running.
		if ((dirtyFlags & 0x30L) != 0) {
			this.pageOwner.setViewModel(titleViewModel);
		}
		// The fixed title and the container's click listener do not depend on data, so they are
		// applied only on a full rebind.
		if ((dirtyFlags & 0x20L) != 0) {
			this.pageOwner.setTitle("预警详情");
			this.container.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(this.warnCodeText, warnCode);
			TextViewBindingAdapter.setText(this.staffingText, staffing);
			TextViewBindingAdapter.setText(this.gridRiskText, gridRiskName);
			TextViewBindingAdapter.setText(this.blackoutEquipmentText, blackoutEquipment);
			TextViewBindingAdapter.setText(this.deptMainText, deptMain);
			TextViewBindingAdapter.setText(this.warnBeginText, warnBeginFormatted);
			TextViewBindingAdapter.setText(this.warnEndText, warnEndFormatted);
			TextViewBindingAdapter.setText(this.warnMatterText, warnMatter);
			TextViewBindingAdapter.setText(this.controlMeasuresText, controlMeasures);
			TextViewBindingAdapter.setText(this.riskAnalysisText, riskAnalysis);
		}
		// The fileUrl value is written into riskNameText, and below, the title value goes into
		// riskSourceText.
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.riskNameText, imgUrlValue);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(this.riskSourceText, titleValue);
		}
		// Runs the title bar's pending bindings after its setViewModel and setTitle calls above.
		executeBindingsOn(pageOwner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.pageOwner.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment drops partial bits, but every mask tested in executeBindings contains
			// 0x20, so all views are refreshed.
			mDirtyFlags = 0x20L;
		}
		this.pageOwner.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 78 is handled; other ids return false.
		if (78 == variableId) {
			setViewModel((RiskNoticeViewModel2) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(RiskNoticeViewModel2 viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x10 is part of every data-driven mask, so a new view model refreshes every data
			// group.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackView) {
		RiskNoticeViewModel2 controller = this.viewModel;
		boolean controllerJavaLangObjectNull = (controller) != (null);
		if (controllerJavaLangObjectNull) {
			controller.onClick((callbackView));
		}
	}
}

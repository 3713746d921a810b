/*
 * Binds one change-record list item. The setters store a record, presenters, flags and a position
 * in inherited fields; each marks its own bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits. From whatever is dirty it derives the texts, the button
 * visibility and the status or appeal icon, and writes only the views those bits touch. Five
 * ClickDispatcher listeners route clicks back into onItemClick by id. That method reads the
 * current presenters and record at click time and calls the matching listener when it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import app.util.NameJoiner;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;
import java.util.List;

/**
 * Adds the item's remaining views and the dirty-bit bookkeeping to ChangeRecordBinding4, which
 * holds the two buttons, the title and footer texts and the bound variables used here.
 */
public class ChangeRecordItemBinding4 extends ChangeRecordBinding4 implements ClickDispatcher.ClickCallback {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps the view id tv_lab_pro_state to binding slot 18, so mapBindings finds that view by id
	 * rather than by tag; it is the only slot filled this way.
	 */
	public static final SparseIntArray viewsWithIds;
	public final CardView cardView;
	public final TextView hieText;
	public final TextView appealConnectText;
	public final TextView addressText;
	public final LinearLayout acceptLayout;
	public final LinearLayout rejectLayout;
	public final ImageView statusIcon;
	public final TextView stationText;
	public final TextView deptText;
	public final TextView deptNameText;
	public final TextView dateText;
	public final TextView managersText;
	public final TextView statusText;
	public final TextView hieDeptText;
	/**
	 * All five click listeners are created once in the constructor with ids 1 to 5 and attached to
	 * their views only on a full rebind; the id tells onItemClick which view was tapped.
	 */
	public final View.OnClickListener cardClickListener;

	public final View.OnClickListener rejectClickListener;

	/**
	 * One bit per pending change: 0x1 presenterB, 0x2 presenterA, 0x4 canEdit, 0x8 presenterC,
	 * 0x10 position, 0x20 showFlag, 0x40 changeRecord, 0x80 everything. Higher bits are set only
	 * on the local copy in executeBindings, to record which branch a value took. Read and written
	 * under synchronized (this).
	 */
	public long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_lab_pro_state, 18);
	}

	public ChangeRecordItemBinding4(DataBindingComponent bindingComponent, View view) {
		// Lays out 19 slots, 0 to 18, one per bound or id-mapped view, and passes them to the main
		// constructor.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewsWithIds));
	}

	public ChangeRecordItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Hands the two buttons and three text views that the base class owns to it; a local field
		// count of 0 means this binding registers no observable fields.
		super(bindingComponent, root, 0
				, (Button) bindings[16]
				, (Button) bindings[15]
				, (TextView) bindings[8]
				, (TextView) bindings[18]
				, (TextView) bindings[1]
		);
		// Each view's tag is cleared once mapBindings has located it, and the root gets its
		// binding tag through setRootTag.
		this.confirmButton.setTag(null);
		this.cancelButton.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.hieText = (TextView) bindings[10];
		this.hieText.setTag(null);
		this.appealConnectText = (TextView) bindings[11];
		this.appealConnectText.setTag(null);
		this.addressText = (TextView) bindings[12];
		this.addressText.setTag(null);
		this.acceptLayout = (LinearLayout) bindings[13];
		this.acceptLayout.setTag(null);
		this.rejectLayout = (LinearLayout) bindings[14];
		this.rejectLayout.setTag(null);
		this.statusIcon = (ImageView) bindings[17];
		this.statusIcon.setTag(null);
		this.stationText = (TextView) bindings[2];
		this.stationText.setTag(null);
		this.deptText = (TextView) bindings[3];
		this.deptText.setTag(null);
		this.deptNameText = (TextView) bindings[4];
		this.deptNameText.setTag(null);
		this.dateText = (TextView) bindings[5];
		this.dateText.setTag(null);
		this.managersText = (TextView) bindings[6];
		this.managersText.setTag(null);
		this.statusText = (TextView) bindings[7];
		this.statusText.setTag(null);
		this.hieDeptText = (TextView) bindings[9];
		this.hieDeptText.setTag(null);
		this.titleText.setTag(null);
		this.footerText.setTag(null);
		setRootTag(root);
		// listeners
		this.cardClickListener = new ClickDispatcher(this, 1);
		// The ids decide routing in onItemClick: 5 is confirm, 4 cancel, 2 accept, 3 reject and 1
		// the card, matching the views they are attached to in executeBindings.
		this.ownerClickListener = new ClickDispatcher(this, 5);
		this.acceptClickListener = new ClickDispatcher(this, 2);
		this.rejectClickListener = new ClickDispatcher(this, 3);
		this.detailClickListener = new ClickDispatcher(this, 4);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the 0x80 bit. Every mask tested in executeBindings includes 0x80, so one
			// full pass rebinds all views and also attaches the click listeners.
			dirtyFlags = 128L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending while any setter or invalidateAll has marked a bit that executeBindings has
			// not yet cleared.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Routes a generated variable id to its typed setter. The cast throws ClassCastException
		// on a value of the wrong type, and an unknown id returns false so the caller knows this
		// layout has no such variable.
		if (60 == variableId) {
			setPresenterB((app.callback.ChangeRecordListener) variable);
		} else if (83 == variableId) {
			setPresenterA((app.callback.ChangeRecordListener) variable);
		} else if (31 == variableId) {
			setCanEdit((java.lang.Boolean) variable);
		} else if (55 == variableId) {
			setPresenterC((app.callback.PlanDaySelectListener) variable);
		} else if (14 == variableId) {
			setPosition((java.lang.Integer) variable);
		} else if (24 == variableId) {
			setShowFlag((java.lang.Boolean) variable);
		} else if (87 == variableId) {
			setChangeRecord((ChangeRecord) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public void setPresenterB(app.callback.ChangeRecordListener PresenterB) {
		// Every setter follows the same order: store the value, mark its bit under the lock,
		// notify observers with the id used in setVariable, then schedule executeBindings. The
		// presenter bits 0x1, 0x2 and 0x8 feed no view; the click handlers read the presenters at
		// click time.
		this.presenterB = PresenterB;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	public void setPresenterA(app.callback.ChangeRecordListener PresenterA) {
		this.presenterA = PresenterA;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}

	@Override
	public void setCanEdit(java.lang.Boolean CanEdit) {
		this.canEdit = CanEdit;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	@Override
	public void setPresenterC(app.callback.PlanDaySelectListener PresenterC) {
		this.presenterC = PresenterC;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	@Override
	public void setPosition(java.lang.Integer Position) {
		this.position = Position;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public void setShowFlag(java.lang.Boolean ShowFlag) {
		this.showFlag = ShowFlag;
		synchronized (this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public void setChangeRecord(ChangeRecord ChangeRecord) {
		this.changeRecord = ChangeRecord;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(87);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copies and resets the bits in one locked step. A setter running during this pass
			// therefore marks new work for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ChangeRecordListener firstHandler = this.presenterB;
		final ChangeRecordListener secondHandler = this.presenterA;
		final Boolean enabledFlag = this.canEdit;
		final PlanDaySelectListener planHandler = this.presenterC;
		final Integer statusValue = this.position;
		final Boolean checkedFlag = this.showFlag;
		final ChangeRecord changeRecord = this.changeRecord;

		// 0x84 means canEdit changed or a full rebind. A null canEdit unboxes to false, so the
		// confirm button becomes INVISIBLE and keeps its space in the row.
		long enabledFlagDirty = dirtyFlags & 0x84L;
		int enabledFlagViewVISIBLEViewINVISIBLE;
		if (enabledFlagDirty != 0L) {
			boolean enabled = ViewDataBinding.safeUnbox(enabledFlag);
			if (enabledFlagDirty != 0L) {
				dirtyFlags |= enabled ? 0x8000L : 0x4000L;
			}
			// read enabledFlag ? View.VISIBLE : View.INVISIBLE
			enabledFlagViewVISIBLEViewINVISIBLE = enabled ? View.VISIBLE : View.INVISIBLE;
		} else {
			enabledFlagViewVISIBLEViewINVISIBLE = 0;
		}

		String statusValueString;
		// A null position unboxes to 0 and shows as "0"; position 7 shows "7".
		if ((dirtyFlags & 0x90L) != 0L) {
			statusValueString = java.lang.Integer.toString(ViewDataBinding.safeUnbox(statusValue));
		} else {
			statusValueString = null;
		}

		// 0xa0 means showFlag changed or a full rebind. False or null makes the cancel button
		// GONE, so it takes no space, unlike the confirm button.
		long checkedFlagDirty = dirtyFlags & 0xa0L;
		int checkedFlagViewVISIBLEViewGONE;
		if (checkedFlagDirty != 0L) {
			boolean checked = ViewDataBinding.safeUnbox(checkedFlag);
			if (checkedFlagDirty != 0L) {
				dirtyFlags |= checked ? 0x200L : 0x100L;
			}
			// read checkedFlag ? View.VISIBLE : View.GONE
			checkedFlagViewVISIBLEViewGONE = checked ? View.VISIBLE : View.GONE;
		} else {
			checkedFlagViewVISIBLEViewGONE = 0;
		}

		// 0xc0 means the record changed or a full rebind. A null record, or a record with no
		// planDay, leaves every derived text null, so the views are cleared rather than keeping an
		// earlier row's values.
		long changeRecordDirty = dirtyFlags & 0xc0L;
		Integer changeRecordAppeal;
		int changeRecordAppealInt;
		boolean changeRecordAppealEqual1;
		String changeRecordPlanDayStartDateText;
		String changeRecordHie;
		String changeRecordHieDept;
		String changeRecordAppealConnect;
		String changeRecordPlanDayDeptName;
		String changeRecordPlanDayWorkMangersName;
		String changeRecordPlanDayContent;
		String changeRecordPlanDayAddress;
		String changeRecordPlanDayDepartmentName;
		String changeRecordPlanDayStation;
		if (changeRecordDirty != 0L) {
			PlanDay changeRecordPlanDay;
			if (changeRecord != null) {
				// read changeRecord.hie
				changeRecordHie = changeRecord.getHie();
				// read changeRecord.planDay
				changeRecordPlanDay = changeRecord.getPlanDay();
				// read changeRecord.hieDept
				changeRecordHieDept = changeRecord.getHieDept();
				// read changeRecord.appealConnect
				changeRecordAppealConnect = changeRecord.getAppealConnect();
				// read changeRecord.appeal
				changeRecordAppeal = changeRecord.getAppeal();
			} else {
				changeRecordHie = null;
				changeRecordPlanDay = null;
				changeRecordHieDept = null;
				changeRecordAppealConnect = null;
				changeRecordAppeal = null;
			}

			SysDept changeRecordPlanDayDepartment;
			SysDept changeRecordPlanDayDept;
			List<SysUser> changeRecordPlanDayWorkMangers;
			Date changeRecordPlanDayStartDate;
			if (changeRecordPlanDay != null) {
				// read changeRecord.planDay.department
				changeRecordPlanDayDepartment = changeRecordPlanDay.getDepartment();
				// read changeRecord.planDay.dept
				changeRecordPlanDayDept = changeRecordPlanDay.getDept();
				// read changeRecord.planDay.workMangers
				changeRecordPlanDayWorkMangers = changeRecordPlanDay.getWorkMangers();
				// read changeRecord.planDay.station
				changeRecordPlanDayStation = changeRecordPlanDay.getStation();
				// read changeRecord.planDay.startDate
				changeRecordPlanDayStartDate = changeRecordPlanDay.getStartDate();
				// read changeRecord.planDay.address
				changeRecordPlanDayAddress = changeRecordPlanDay.getAddress();
				// read changeRecord.planDay.content
				changeRecordPlanDayContent = changeRecordPlanDay.getContent();
			} else {
				changeRecordPlanDayStartDate = null;
				changeRecordPlanDayDepartment = null;
				changeRecordPlanDayDept = null;
				changeRecordPlanDayWorkMangers = null;
				changeRecordPlanDayStation = null;
				changeRecordPlanDayContent = null;
				changeRecordPlanDayAddress = null;
			}

			// A null appeal unboxes to 0, which later selects the status icon.
			changeRecordAppealInt = ViewDataBinding.safeUnbox(changeRecordAppeal);
			// read changeRecord.planDay.department.name
			changeRecordPlanDayDepartmentName = (changeRecordPlanDayDepartment != null) ? (changeRecordPlanDayDepartment.getName()) : (null);
			// read changeRecord.planDay.dept.name
			changeRecordPlanDayDeptName = (changeRecordPlanDayDept != null) ? (changeRecordPlanDayDept.getName()) : (null);
			changeRecordPlanDayWorkMangersName = NameJoiner.joinUserNames(changeRecordPlanDayWorkMangers);
			changeRecordPlanDayStartDateText = DateFormat.formatDate(changeRecordPlanDayStartDate, "yyyy-MM-dd");
			changeRecordAppealEqual1 = changeRecordAppealInt == 1;

			// Records whether appeal was 1 (0x800) or not (0x400); the 0x400 bit is what lets the
			// next step test for appeal 2.
			if (changeRecordDirty != 0L) {
				if (changeRecordAppealEqual1) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
		} else {
			changeRecordPlanDayDepartmentName = null;
			changeRecordAppealEqual1 = false;
			changeRecordHie = null;
			changeRecordPlanDayDeptName = null;
			changeRecordAppealConnect = null;
			changeRecordPlanDayAddress = null;
			changeRecordAppealInt = 0;
			changeRecordPlanDayStation = null;
			changeRecordAppeal = null;
			changeRecordPlanDayStartDateText = null;
			changeRecordPlanDayWorkMangersName = null;
			changeRecordHieDept = null;
			changeRecordPlanDayContent = null;
		}

		// an appeal of 1 or 2 shows the appeal icon, anything else the status icon
		boolean useAppealIcon = (dirtyFlags & 0x400L) != 0L && changeRecordAppealInt == 2;
		long appealIconDirty = dirtyFlags & 0xc0L;
		if (appealIconDirty != 0L) {
			if (changeRecordAppealEqual1) {
				useAppealIcon = true;
			}
			if (appealIconDirty != 0L) {
				if (useAppealIcon) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
		} else {
			useAppealIcon = false;
		}
		// Only one of the two lookups runs, chosen by 0x1000 or 0x2000, and the other stays 0. The
		// status lookup passes the record's status, or null when there is no record.
		int statusIconRes = (dirtyFlags & 0x1000L) != 0L ? DictLabels.rectifyIconRes(changeRecord != null ? changeRecord.get_status() : null) : 0;
		int appealIconRes = (dirtyFlags & 0x2000L) != 0L ? DictLabels.appealIconRes(changeRecordAppeal) : 0;
		long iconDirty = dirtyFlags & 0xc0L;
		// When the appeal icon is chosen it replaces the status result; when the record is not
		// dirty both stay 0 and the icon is not rewritten anyway.
		if (iconDirty != 0L) {
			if (useAppealIcon) {
				statusIconRes = appealIconRes;
			}
		} else {
			statusIconRes = 0;
		}

		if ((dirtyFlags & 0x84L) != 0) {
			this.confirmButton.setVisibility(enabledFlagViewVISIBLEViewINVISIBLE);
		}
		// Listeners are attached only on a full rebind, which the constructor triggers; later
		// setter-driven passes leave them in place.
		if ((dirtyFlags & 0x80L) != 0) {
			this.confirmButton.setOnClickListener(this.ownerClickListener);
			this.cancelButton.setOnClickListener(this.detailClickListener);
			this.cardView.setOnClickListener(this.cardClickListener);
			this.acceptLayout.setOnClickListener(this.acceptClickListener);
			this.rejectLayout.setOnClickListener(this.rejectClickListener);
		}
		if ((dirtyFlags & 0xa0L) != 0) {
			this.cancelButton.setVisibility(checkedFlagViewVISIBLEViewGONE);
		}
		// Writes all record-derived views together. stationText and footerText both show the plan
		// day's station, and the image adapter gets a null uri along with the resolved resource
		// id.
		if (iconDirty != 0L) {
			TextViewBindingAdapter.setText(this.hieText, changeRecordHie);
			TextViewBindingAdapter.setText(this.appealConnectText, changeRecordAppealConnect);
			TextViewBindingAdapter.setText(this.addressText, changeRecordPlanDayAddress);
			ViewAdapter.setImageUri(this.statusIcon, null, statusIconRes);
			TextViewBindingAdapter.setText(this.stationText, changeRecordPlanDayStation);
			TextViewBindingAdapter.setText(this.deptText, changeRecordPlanDayDeptName);
			TextViewBindingAdapter.setText(this.deptNameText, changeRecordPlanDayDepartmentName);
			TextViewBindingAdapter.setText(this.dateText, changeRecordPlanDayStartDateText);
			TextViewBindingAdapter.setText(this.managersText, changeRecordPlanDayWorkMangersName);
			TextViewBindingAdapter.setText(this.hieDeptText, changeRecordHieDept);
			TextViewBindingAdapter.setText(this.titleText, changeRecordPlanDayContent);
			TextViewBindingAdapter.setText(this.footerText, changeRecordPlanDayStation);
		}
		if ((dirtyFlags & 0x90L) != 0) {
			TextViewBindingAdapter.setText(this.statusText, statusValueString);
		}
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		// Each case reads the fields at click time, so a presenter set after binding is still
		// used; every case does nothing when its handler is null.
		switch (sourceId) {
			case 1: {
				final ChangeRecordListener firstHandler = this.presenterB;
				final ChangeRecord changeRecord = this.changeRecord;
				// firstHandler != null
				boolean firstHandlerJavaLangObjectNull = false;
				// firstHandler != null
				firstHandlerJavaLangObjectNull = (firstHandler) != (null);
				if (firstHandlerJavaLangObjectNull) {
					firstHandler.onChangeRecordSelected(changeRecord);
				}
				break;
			}
			// The accept tap goes to presenterC with the record's plan day. It is skipped when
			// either presenterC or the record is null, though the plan day itself may be null.
			case 2: {
				final ChangeRecord changeRecord = this.changeRecord;
				final PlanDaySelectListener planHandler = this.presenterC;
				// planHandler != null
				boolean planHandlerJavaLangObjectNull = false;
				// planHandler != null
				planHandlerJavaLangObjectNull = (planHandler) != (null);
				if (planHandlerJavaLangObjectNull) {
					if (changeRecord != null) {
						planHandler.onPlanDaySelected(changeRecord.getPlanDay());
					}
				}
				break;
			}
			// Reject and cancel both call onChangeRecordEdit, but reject goes to presenterB while
			// cancel (id 4) goes to presenterA.
			case 3: {
				final ChangeRecordListener firstHandler = this.presenterB;
				final ChangeRecord changeRecord = this.changeRecord;
				// firstHandler != null
				boolean firstHandlerJavaLangObjectNull = false;
				// firstHandler != null
				firstHandlerJavaLangObjectNull = (firstHandler) != (null);
				if (firstHandlerJavaLangObjectNull) {
					firstHandler.onChangeRecordEdit(changeRecord);
				}
				break;
			}
			case 4: {
				final ChangeRecordListener secondHandler = this.presenterA;
				final ChangeRecord changeRecord = this.changeRecord;
				// secondHandler != null
				boolean secondHandlerJavaLangObjectNull = false;
				// secondHandler != null
				secondHandlerJavaLangObjectNull = (secondHandler) != (null);
				if (secondHandlerJavaLangObjectNull) {
					secondHandler.onChangeRecordEdit(changeRecord);
				}
				break;
			}
			// Confirm (id 5) mirrors the card tap (id 1) but calls presenterA instead of
			// presenterB.
			case 5: {
				final ChangeRecordListener secondHandler = this.presenterA;
				final ChangeRecord changeRecord = this.changeRecord;
				// secondHandler != null
				boolean secondHandlerJavaLangObjectNull = false;
				// secondHandler != null
				secondHandlerJavaLangObjectNull = (secondHandler) != (null);
				if (secondHandlerJavaLangObjectNull) {
					secondHandler.onChangeRecordSelected(changeRecord);
				}
				break;
			}
		}
	}
	/**
	 * Declared after the methods but assigned in the constructor like the other listeners: id 4
	 * goes to the cancel button, 5 to confirm and 2 to the accept layout.
	 */
	public final View.OnClickListener detailClickListener;
	public final View.OnClickListener ownerClickListener;
	public final View.OnClickListener acceptClickListener;
}

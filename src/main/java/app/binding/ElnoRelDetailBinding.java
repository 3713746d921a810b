/*
 * Binds a weekly plan record and its view model to a detail screen that has an included title bar,
 * text rows, three person lists and a tappable content panel. Observables report changes through
 * onFieldChange, which sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-registers the observables it reads, works out texts and visibilities
 * for each dirty group, and pushes them to the views. Clicks on the icon and the content panel go
 * through onItemClick to the view model current at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.util.UserItemViewModel;
import app.viewmodel.ElnoRelViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.widget.ListViewForScrollView;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.viewgroup.ViewAdapter;

import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Data binding for the weekly plan detail layout. Each tracked observable owns one bit in
 * mDirtyFlags: 0x1 title bar, 0x2 elnoRel, 0x4 key persons, 0x8 arrive persons, 0x10 enabled,
 * 0x20 title, 0x40 startTime, 0x80 work managers, 0x100 date, 0x200 weekNo. 0x400 marks a new view
 * model and 0x800 a full invalidate. Every mask in executeBindings includes 0xc00, so either of
 * those two bits rebinds everything.
 */
public class ElnoRelDetailBinding extends ListPanelBinding implements ClickDispatcher.ClickCallback
{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static
	{
		// Forty-three slots match the count given to mapBindings; slot 40 holds the included title
		// bar, which is mapped inside the root view (index 0).
		sIncludes = new ViewDataBinding.IncludedLayouts(43);
		sIncludes.setIncludes(0, new String[]{ "title_back" }, new int[]{ 40 }, new int[]{ R.layout.title_back });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.list, 41);
		sViewsWithIds.put(R.id.anchor, 42);
	}

    public final TextView contractDeptText;
    public final TextView contentSummaryText;
    public final TextView detailText;
    // Layouts
    public final LinearLayout arrivePersonsLayout;
    public final LinearLayout keyPersonsLayout;
    public final LinearLayout workMangersLayout;
    public final TextView departmentText;
    public final TextView dutyLayout;
    public final TextView addressText;
    public final TextView contentText;
    public final TextView constructionDeptText;
    public final TextView gridRiskText;
    public final TextView keyPersonText;
    // Events
    public final View.OnClickListener contractClickListener;
    public final View.OnClickListener detailClickListener;
    public final RelativeLayout rootLayout;
    public final TextView startEndTimeText;
    public final TextView startTimeText;
    public final TextView stationNameText;
    public final TextView stationText;
    public final TextView superviseDeptText;
    public final TextView supervisedFlagText;
    public final TextView planTaskTypeText;
    public final TextView powerCutText;
    public final TextView powerCutStateText;
    public final TextView noPowerText;
    public final TextView projectNameText;
    public final TextView voltageText;
    public final TextView ddgxqText;
    public final TextView wbDwNumberText;
    public final TextView zsSgNumberText;
    public final TextView yzDwNumberText;
    public final TextView proMangerDeptText;
    public final TextView workingText;
    public final TextView supervisedText;
    public final TextView manageDeptText;
    public final TextView deptText;
    public final TextView workRiskText;
    public final TextView workerNumberText;
    public final TextView workMangerPhoneText;
    /**
     * Guarded by synchronized(this) wherever it is read or written. executeBindings works on a
     * local copy and ORs extra bits (0x1000 and up) into that copy only, never into this field.
     */
    public long mDirtyFlags;

	public ElnoRelDetailBinding(DataBindingComponent bindingComponent, View root)
	{
		// mapBindings walks the inflated tree and fills one slot per bound view, using the include
		// table and the id table above; the second constructor then picks views out of those
		// slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
	}

	public ElnoRelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange.
		// Slots 42, 40, 33, 41 and 39 become the base class's anchor, titleBar, iconView, list and
		// contentLayout views.
		super(bindingComponent, root, 10, (TextView)bindings[42], (TitleBarBinding2)bindings[40], (ImageView)bindings[33], (ListViewForScrollView)bindings[41], (RelativeLayout)bindings[39]);
		// Overwritten at once by invalidateAll at the end of this constructor, which leaves only
		// the 0x800 full-invalidate bit.
		this.mDirtyFlags = -1L;
		this.arrivePersonsLayout = (LinearLayout)bindings[16];
		// Each bound view's tag is cleared once mapping has used it to locate the view.
		this.arrivePersonsLayout.setTag(null);
		this.contentLayout.setTag(null);
		this.contractDeptText = (TextView)bindings[20];
		this.contractDeptText.setTag(null);
		this.contentSummaryText = (TextView)bindings[21];
		this.contentSummaryText.setTag(null);
		this.detailText = (TextView)bindings[22];
		this.detailText.setTag(null);
		this.keyPersonsLayout = (LinearLayout)bindings[14];
		this.keyPersonsLayout.setTag(null);
		this.constructionDeptText = (TextView)bindings[24];
		this.constructionDeptText.setTag(null);
		this.departmentText = (TextView)bindings[3];
		this.departmentText.setTag(null);
		this.dutyLayout = (TextView)bindings[30];
		this.dutyLayout.setTag(null);
		this.contentText = (TextView)bindings[31];
		this.contentText.setTag(null);
		this.addressText = (TextView)bindings[32];
		this.addressText.setTag(null);
		this.workMangersLayout = (LinearLayout)bindings[15];
		this.workMangersLayout.setTag(null);
		this.gridRiskText = (TextView)bindings[10];
		this.gridRiskText.setTag(null);
		this.keyPersonText = (TextView)bindings[38];
		this.keyPersonText.setTag(null);
		this.iconView.setTag(null);
		this.rootLayout = (RelativeLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.startEndTimeText = (TextView)bindings[4];
		this.startEndTimeText.setTag(null);
		this.startTimeText = (TextView)bindings[18];
		this.startTimeText.setTag(null);
		this.stationNameText = (TextView)bindings[5];
		this.stationNameText.setTag(null);
		this.stationText = (TextView)bindings[1];
		this.stationText.setTag(null);
		this.superviseDeptText = (TextView)bindings[23];
		this.superviseDeptText.setTag(null);
		this.supervisedFlagText = (TextView)bindings[13];
		this.supervisedFlagText.setTag(null);
		this.planTaskTypeText = (TextView)bindings[7];
		this.planTaskTypeText.setTag(null);
		this.powerCutText = (TextView)bindings[26];
		this.powerCutText.setTag(null);
		this.powerCutStateText = (TextView)bindings[28];
		this.powerCutStateText.setTag(null);
		this.noPowerText = (TextView)bindings[29];
		this.noPowerText.setTag(null);
		this.projectNameText = (TextView)bindings[9];
		this.projectNameText.setTag(null);
		this.voltageText = (TextView)bindings[6];
		this.voltageText.setTag(null);
		this.ddgxqText = (TextView)bindings[8];
		this.ddgxqText.setTag(null);
		this.wbDwNumberText = (TextView)bindings[36];
		this.wbDwNumberText.setTag(null);
		this.zsSgNumberText = (TextView)bindings[37];
		this.zsSgNumberText.setTag(null);
		this.yzDwNumberText = (TextView)bindings[35];
		this.yzDwNumberText.setTag(null);
		this.proMangerDeptText = (TextView)bindings[19];
		this.proMangerDeptText.setTag(null);
		this.workingText = (TextView)bindings[27];
		this.workingText.setTag(null);
		this.supervisedText = (TextView)bindings[12];
		this.supervisedText.setTag(null);
		this.manageDeptText = (TextView)bindings[25];
		this.manageDeptText.setTag(null);
		this.deptText = (TextView)bindings[2];
		this.deptText.setTag(null);
		this.workRiskText = (TextView)bindings[11];
		this.workRiskText.setTag(null);
		this.workerNumberText = (TextView)bindings[34];
		this.workerNumberText.setTag(null);
		this.workMangerPhoneText = (TextView)bindings[17];
		this.workMangerPhoneText.setTag(null);
		setRootTag(root);
		// listeners
		this.contractClickListener = new ClickDispatcher(this, 1);
		this.detailClickListener = new ClickDispatcher(this, 2);
		// Marks everything dirty and schedules the first pass, so the click listeners are attached
		// and every group binds at least once.
		invalidateAll();
	}

	/**
	 * Registered at local slot 3 to the arrive person list built in executeBindings. Bit 0x8 makes
	 * the next pass rebuild only that list (mask 0xc0a). A fieldId other than 0 is ignored and
	 * false means no rebind.
	 */
	public final boolean onChangeViewModelStatus(ObservableList viewModelStatus, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 9 is registered to viewModel.weekNo, so bit 0x200 leads only to titleBar.setTitle on
	 * the next pass.
	 */
	public final boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x200L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 9's sibling slot 4 holds viewModel.enabled; bit 0x10 only re-reads it and sets the
	 * content panel's visibility.
	 */
	public final boolean onChangeViewModelFlag(ObservableField<Boolean> viewModelFlag, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 6 holds viewModel.startTime; bit 0x40 rebinds startTimeText alone.
	 */
	public final boolean onChangeViewModelAddress(ObservableField<String> viewModelAddress, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 2 holds the key person list; bit 0x4 rebuilds that list and its layout (mask 0xc06).
	 */
	public final boolean onChangeViewModelPersons(ObservableList viewModelPersons, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 5 holds viewModel.title; bit 0x20 rebinds contentSummaryText alone.
	 */
	public final boolean onChangeViewModelStationName(ObservableField<String> viewModelStationName, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves local field 1. A new ElnoRel rebinds every plan text and all three person lists.
	 */
	public final boolean onChangeViewModelElnoRel(ObservableField<ElnoRel> viewModelElnoRel, int fieldId)
	{
		// A change here sets 0x2, which falls inside 0xc02, 0xc0a, 0xc82 and 0xc06.
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 8 holds viewModel.date; bit 0x100 rebinds detailText alone.
	 */
	public final boolean onChangeViewModelDuty(ObservableField<String> viewModelDuty, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 7 holds the work manager list; bit 0x80 rebuilds that list and its layout (mask 0xc82).
	 */
	public final boolean onChangeViewModelWorkers(ObservableList viewModelWorkers, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	/**
	 * The data binding runtime calls this when a registered observable changes. localFieldId is
	 * the slot passed to updateRegistration, and the cast must match what executeBindings
	 * registered in that slot. A true result makes the runtime request a rebind.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
			{
				return onChangeTitleBar((TitleBarBinding2)object, fieldId);
			}
			case 1:
			{
				return onChangeViewModelElnoRel((ObservableField<ElnoRel>)object, fieldId);
			}
			case 2:
			{
				return onChangeViewModelPersons((ObservableList)object, fieldId);
			}
			case 3:
			{
				return onChangeViewModelStatus((ObservableList)object, fieldId);
			}
			case 4:
			{
				return onChangeViewModelFlag((ObservableField<Boolean>)object, fieldId);
			}
			case 5:
			{
				return onChangeViewModelStationName((ObservableField<String>)object, fieldId);
			}
			case 6:
			{
				return onChangeViewModelAddress((ObservableField<String>)object, fieldId);
			}
			case 7:
			{
				return onChangeViewModelWorkers((ObservableList)object, fieldId);
			}
			case 8:
			{
				return onChangeViewModelDuty((ObservableField<String>)object, fieldId);
			}
			case 9:
			{
				return onChangeViewModelContent((ObservableField<String>)object, fieldId);
			}
		}
		return false;
	}

	/**
	 * Bit 0x1 is outside 0xffe, so a pass with only this bit skips all computing and just runs the
	 * title bar's pending bindings at the end of executeBindings.
	 */
	public final boolean onChangeTitleBar(TitleBarBinding2 titleBarBinding, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * The view model is stored before the dirty bit is set, so a pass scheduled by requestRebind
	 * always sees the new object. Bit 0x400 falls inside every group mask that includes 0xc00, so
	 * each observable is re-read and re-registered from the new view model.
	 */
	public void setViewModel(ElnoRelViewModel2 viewModel)
	{
		this.listViewModel = viewModel;
		synchronized(this)
		{
			mDirtyFlags |= 0x400L;
		}
		// variable id of the view model
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	/**
	 * Runs on the binding's scheduled pass. It reads only the groups whose bits are set, then
	 * writes only the views those groups own. Locals left at null, 0 or false are not written
	 * unless their group is dirty.
	 */
	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		// Taking and clearing the bits under the lock keeps any change that arrives mid-pass for
		// the next pass instead of losing it.
		synchronized(this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ElnoRelViewModel2 viewModel = this.listViewModel;
		// 0xc8e covers elnoRel and the three person lists. Every person-list mask below is a
		// subset of it, so itemBinding is set whenever addViews runs.
		long elnoRelFlags = 0xc8eL & dirtyFlags;
		ItemBinding itemBinding = null;
		if(elnoRelFlags != 0L)
			itemBinding = UserItemViewModel.itemBinding;
		int visible = 0;

		int     nature = 0;
		boolean otherWork = false;

		String planTaskTypeName = null;
		String constructionDeptName = null;
		String superviseDeptName = null;
		String contractDeptName = null;
		String projectName = null;
		String manageDeptName = null;
		String gridRiskName = null;
		String workRiskName = null;
		String departmentName = null;
		String station = null;
		String voltageName = null;
		String ddgxqName = null;
		String deptName = null;
		String proMangerDeptName = null;

		String yzDwNumber = null;
		String wbDwNumber = null;
		String zsSgNumber = null;

		String workNumber = null;

		String content = null;
		String address = null;
		String keyPersonName = null;
		String workMangerPhone = null;

		String supervised = null;
		String supervisedFlag = null;
		String planTime = null;
		String powerCutState = null;
		String workingState = null;
		String switchingState = null;
		String noPowerState = null;

		int powerCutStateVisibility = 0;
		int switchingVisibility = 0;
		int workingVisibility = 0;
		int noPowerVisibility = 0;
		int contentVisibility = 0;

		ObservableList arrivePersonItems = null;
		ObservableList workMangerItems = null;
		ObservableList keyPersonItems = null;

		ElnoRelViewModel2 titleBarViewModel = null;
		String viewModelTitle = null;
		String viewModelStartTime = null;
		String viewModelDate = null;
		String viewModelWeekNo = null;

		if((dirtyFlags & 0xffeL) != 0L)
		{
			if(elnoRelFlags != 0L)
			{
				/** Plan Week */
				ObservableField<ElnoRel> elnoRelField = viewModel != null ? viewModel.elnoRel : null;
				// Re-registering slot 1 on every pass that reads it moves the listener to the
				// current field. With no view model the field is null and the slot is left
				// unregistered.
				updateRegistration(1, elnoRelField);
				ElnoRel elnoRel = elnoRelField != null ? elnoRelField.get() : null;
				// The plan texts are recomputed only for a new record, a new view model or a full
				// invalidate, not when only a person list reports a change.
				long weekFlags = dirtyFlags & 0xc02L;
				if(weekFlags != 0L)
				{
					SysDept department = null;
					SysDept contractDept = null;
					SysDept constructionDept = null;
					Date endTime = null;
					Integer powerCutValue = null;
					SysDept proMangerDept = null;
					Integer isPowOnWorking = null;
					Integer workerNumber = null;
					Dictionary workRisk = null;
					Project project = null;
					Dictionary planTaskType = null;
					SysDept dept = null;
					Date startTime = null;
					Integer natureValue = null;
					Dictionary voltage = null;
					SysDept superviseDept = null;
					SysUser keyPerson = null;
					Dictionary ddgxq = null;
					Dictionary gridRisk = null;
					// With no record, every value stays null. Integers unbox to 0 through
					// safeUnbox, so the worker count reads "0", both yes/no rows read "否", and
					// nature is 0.
					if(elnoRel != null)
					{
						department = elnoRel.getDepartment();
						contractDept = elnoRel.getContractDept();
						constructionDept = elnoRel.getConstructionDept();
						endTime = elnoRel.getEndDate();
						powerCutValue = elnoRel.getPowerCut();
						proMangerDept = elnoRel.getProMangerDepartment();
						isPowOnWorking = elnoRel.getIsPowOnWorking();
						wbDwNumber = elnoRel.getWbDwNumber();
						workerNumber = elnoRel.getWorkerNumber();
						zsSgNumber = elnoRel.getZsSgNumber();
						workRisk = elnoRel.getWorkRisk();
						project = elnoRel.getProject();
						planTaskType = elnoRel.getPlanTaskTypeZl();
						dept = elnoRel.getDept();
						startTime = elnoRel.getStartDate();
						workMangerPhone = elnoRel.getWorkMangerPhone();
						natureValue = elnoRel.getNature();
						voltage = elnoRel.getVoltage();
						station = elnoRel.getStation();
						superviseDept = elnoRel.getSuperviseDept();
						address = elnoRel.getAddress();
						keyPerson = elnoRel.getKeyPerson();
						yzDwNumber = elnoRel.getYzDwNumber();
						ddgxq = elnoRel.getDdgxq();
						gridRisk = elnoRel.getGridRisk();
						content = elnoRel.getContent();
					}
					if(department != null)
						departmentName = department.getName();
					if(contractDept != null)
						contractDeptName = contractDept.getName();
					if(constructionDept != null)
						constructionDeptName = constructionDept.getName();

					// StartTime And End Time
					String endTimeString = DateFormat.getFormatByStringDate(endTime, "yyyy-MM-dd HH:mm:ss");
					// safeUnbox turns a null Integer into 0, so a missing flag counts as "not 1".
					int powerCut = ViewDataBinding.safeUnbox(powerCutValue);
					int powOnWorking = ViewDataBinding.safeUnbox(isPowOnWorking);
					int workers = ViewDataBinding.safeUnbox(workerNumber);
					String startTimeString = DateFormat.getFormatByStringDate(startTime, "yyyy-MM-dd HH:mm:ss");
					nature = ViewDataBinding.safeUnbox(natureValue);

					if(proMangerDept != null)
						proMangerDeptName = proMangerDept.getName();
					if(workRisk != null)
						workRiskName = workRisk.getName();
					SysDept manageDept = null;
					if(project != null)
					{
						manageDept = project.getManageDept();
						projectName = project.getName();
					}
					if(planTaskType != null)
						planTaskTypeName = planTaskType.getName();
					if(dept != null)
						deptName = dept.getName();
					if(voltage != null)
						voltageName = voltage.getName();
					if(superviseDept != null)
						superviseDeptName = superviseDept.getName();
					if(keyPerson != null)
						keyPersonName = keyPerson.getName();
					if(ddgxq != null)
						ddgxqName = ddgxq.getName();
					if(gridRisk != null)
						gridRiskName = gridRisk.getName();

					boolean notPowerFail = powerCut == 1;
					boolean supervise = powOnWorking == 1;
					workNumber = String.valueOf(workers);
					// planTime becomes the formatted start, then "至", then the formatted end, all
					// in the pattern "yyyy-MM-dd HH:mm:ss".
					String planStart = startTimeString + "至";

					/** Duty Flags */
					boolean stationOff = nature == 3;
					// nature decides which duty label is shown: 1 switching, 2 working, 3 station
					// off, 4 no power. Values above 4 set otherWork, and 0 (also a missing value)
					// sets none of these.
					otherWork = nature > 4;
					boolean switching = nature == 1;
					boolean noPower = nature == 4;
					boolean working = nature == 2;

					// Each block records the side of one flag as a bit in the local copy. Only
					// 0x10000 (nature not above 4) is read again, when the duty row's visibility
					// is decided.
					if(weekFlags != 0L)
					{
						if(notPowerFail)
							dirtyFlags |= 0x8000L;
						else
							dirtyFlags |= 0x4000L;
					}
					if((dirtyFlags & 0xc02L) != 0L)
					{
						if(supervise)
							dirtyFlags |= 0x20000000L;
						else
							dirtyFlags |= 0x10000000L;
					}
					if((dirtyFlags & 0xc02L) != 0L)
					{
						if(stationOff)
						{
							/** Duty Status (停电) */
							dirtyFlags |= 0x80000L;
							dirtyFlags |= 0x80000000L;
						}
						else
						{
							dirtyFlags |= 0x40000L;
							dirtyFlags |= 0x40000000L;
						}
					}
					if((dirtyFlags & 0xc02L) != 0L)
					{
						if(otherWork)
							dirtyFlags |= 0x20000L;
						else
							dirtyFlags |= 0x10000L;
					}
					if((dirtyFlags & 0xc02L) != 0L)
					{
						if(switching)
						{
							/** Duty Status (倒闸操作) */
							dirtyFlags |= 0x200000L;
							dirtyFlags |= 0x800000L;
						}
						else
						{
							dirtyFlags |= 0x100000L;
							dirtyFlags |= 0x400000L;
						}
					}
					if((dirtyFlags & 0xc02L) != 0L)
					{
						if(noPower)
						{
							/** Duty Status (不带电) */
							dirtyFlags |= 0x800000000L;
							dirtyFlags |= 0x2000000000L;
						}
						else
						{
							dirtyFlags |= 0x400000000L;
							dirtyFlags |= 0x1000000000L;
						}
					}
					if((dirtyFlags & 0xc02L) != 0L)
					{
						if(working)
						{
							/** Duty Status (带电) */
							dirtyFlags |= 0x2000L;
							dirtyFlags |= 0x2000000L;
						}
						else
						{
							dirtyFlags |= 0x1000L;
							dirtyFlags |= 0x1000000L;
						}
					}
					if(manageDept != null)
						manageDeptName = manageDept.getName();
					supervised = notPowerFail ? "是" : "否";
					supervisedFlag = supervise ? "是" : "否";
					planTime = planStart + endTimeString;

					// 0 and 8 are View.VISIBLE and View.GONE. For example, nature 3 shows "停电" and
					// hides the other three state labels. Nature 5 hides all four labels, and the
					// duty row shows instead.
					powerCutStateVisibility = stationOff ? 0 : 8;
					powerCutState = stationOff ? "停电" : "";
					switchingState = switching ? "倒闸操作" : "";
					switchingVisibility = switching ? 0 : 8;
					noPowerState = noPower ? "不带电" : "";
					noPowerVisibility = noPower ? 0 : 8;
					workingVisibility = working ? 0 : 8;
					workingState = working ? "带电" : "";
				}

				// Each person list is rebuilt when elnoRel changes and when its own list reports
				// a change. Registering the new list under the same id takes the place of the
				// previous list's registration.
				if((dirtyFlags & 0xc0aL) != 0L)
				{
					// Each list is rebuilt from the current record and registered in its own slot
					// (3, 7, 2). That slot's later change then sets that list's own bit and
					// rebuilds only that list.
					List<SysUser> arrivePersons = elnoRel != null ? elnoRel.getArrivePersons() : null;
					arrivePersonItems = UserItemViewModel.ofUsers(arrivePersons, viewModel);
					updateRegistration(3, arrivePersonItems);
				}
				if((dirtyFlags & 0xc82L) != 0L)
				{
					workMangerItems = UserItemViewModel.ofUsers(elnoRel != null ? elnoRel.getWorkMangers() : null, viewModel);
					updateRegistration(7, workMangerItems);
				}
				if((dirtyFlags & 0xc06L) != 0L)
				{
					keyPersonItems = UserItemViewModel.ofUsers(elnoRel != null ? elnoRel.getKeyPersons() : null, viewModel);
					updateRegistration(2, keyPersonItems);
				}
			}
			// Slot 4 is tied to viewModel.enabled. A null field or value unboxes to false, which
			// hides the content panel (8); true shows it (0).
			long flagFlags = dirtyFlags & 0xc10L;
			if(flagFlags != 0L)
			{
				ObservableField<Boolean> flagField = viewModel != null ? viewModel.enabled : null;
				updateRegistration(4, flagField);
				boolean contentFlag = ViewDataBinding.safeUnbox(flagField != null ? flagField.get() : null);
				if(flagFlags != 0L)
				{
					if(contentFlag)
						dirtyFlags |= 0x200000000L;
					else
						dirtyFlags |= 0x100000000L;
				}
				contentVisibility = !contentFlag ? 8 : 0;
			}
			// The title bar gets the same view model object. With no view model it stays null and
			// the title bar is given null.
			if((dirtyFlags & 0xc00L) != 0L && viewModel != null)
			{
				titleBarViewModel = viewModel;
			}
			if((dirtyFlags & 0xc20L) != 0L)
			{
				ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
				updateRegistration(5, titleField);
				if(titleField != null)
					viewModelTitle = titleField.get();
			}
			if((dirtyFlags & 0xc40L) != 0L)
			{
				ObservableField<String> startTimeField = viewModel != null ? viewModel.startTime : null;
				updateRegistration(6, startTimeField);
				if(startTimeField != null)
					viewModelStartTime = startTimeField.get();
			}
			// 0xd00 is the date bit 0x100 plus 0xc00. The value goes to detailText, while weekNo
			// (0xe00) goes to the title bar's title.
			if((dirtyFlags & 0xd00L) != 0L)
			{
				ObservableField<String> dateField = viewModel != null ? viewModel.date : null;
				updateRegistration(8, dateField);
				if(dateField != null)
					viewModelDate = dateField.get();
			}
			if((dirtyFlags & 0xe00L) != 0L)
			{
				ObservableField<String> weekNoField = viewModel != null ? viewModel.weekNo : null;
				updateRegistration(9, weekNoField);
				if(weekNoField != null)
					viewModelWeekNo = weekNoField.get();
			}
		}

		// The duty row is shown for a nature above 4 or below 1
		boolean dutyShown;
		boolean natureUnset;
		// Bit 0x10000 was set only when otherWork is false, so nature below 1 is checked only
		// then. Example: nature 0 gives natureUnset true.
		if((dirtyFlags & 0x10000L) != 0L)
		{
			dutyShown = true;
			natureUnset = nature < 1;
		}
		else
		{
			dutyShown = true;
			natureUnset = false;
		}
		long dutyFlags = dirtyFlags & 0xc02L;
		int dutyVisibility;
		// Traced: nature 5 keeps dutyShown true, so the row is visible. Nature 2 takes natureUnset
		// false, so the row is GONE. Nature 0 takes natureUnset true, so it is visible. visible is
		// always 0 here.
		if(dutyFlags != 0L)
		{
			if(!otherWork)
				dutyShown = natureUnset;
			if(dutyFlags != 0L)
			{
				if(dutyShown)
					dirtyFlags |= 0x8000000L;
				else
					dirtyFlags |= 0x4000000L;
			}
			dutyVisibility = !dutyShown ? 8 : visible;
		}
		else
			dutyVisibility = 0;

		if((dirtyFlags & 0xc00L) != 0L)
			titleBar.setViewModel(titleBarViewModel);
		if((dirtyFlags & 0xe00L) != 0L)
			titleBar.setTitle(viewModelWeekNo);

		// Only a full invalidate attaches the listeners. A new view model does not need them again
		// because onItemClick reads listViewModel at tap time.
		if((dirtyFlags & 0x800L) != 0L)
		{
			this.iconView.setOnClickListener(contractClickListener);
			this.contentLayout.setOnClickListener(detailClickListener);
		}

		// Both stationText and stationNameText show the same station value. powerCutText carries
		// the switching state, and powerCutStateText carries the station-off state.
		if((dirtyFlags & 0xc02L) != 0L)
		{
			/** Bind Relevant Info */
			TextViewBindingAdapter.setText(stationText, station);

			/** Work Flags */
			TextViewBindingAdapter.setText(gridRiskText, gridRiskName);
			TextViewBindingAdapter.setText(workRiskText, workRiskName);
			TextViewBindingAdapter.setText(supervisedText, supervised);
			TextViewBindingAdapter.setText(supervisedFlagText, supervisedFlag);
			TextViewBindingAdapter.setText(workMangerPhoneText, workMangerPhone);
			TextViewBindingAdapter.setText(proMangerDeptText, proMangerDeptName);
			TextViewBindingAdapter.setText(deptText, deptName);
			TextViewBindingAdapter.setText(contractDeptText, contractDeptName);
			TextViewBindingAdapter.setText(superviseDeptText, superviseDeptName);
			TextViewBindingAdapter.setText(constructionDeptText, constructionDeptName);
			TextViewBindingAdapter.setText(manageDeptText, manageDeptName);
			TextViewBindingAdapter.setText(powerCutText, switchingState);
			powerCutText.setVisibility(switchingVisibility);
			TextViewBindingAdapter.setText(workingText, workingState);
			workingText.setVisibility(workingVisibility);
			TextViewBindingAdapter.setText(powerCutStateText, powerCutState);
			powerCutStateText.setVisibility(powerCutStateVisibility);
			TextViewBindingAdapter.setText(noPowerText, noPowerState);
			noPowerText.setVisibility(noPowerVisibility);
			TextViewBindingAdapter.setText(departmentText, departmentName);
			this.dutyLayout.setVisibility(dutyVisibility);
			TextViewBindingAdapter.setText(contentText, content);
			TextViewBindingAdapter.setText(addressText, address);
			TextViewBindingAdapter.setText(workerNumberText, workNumber);
			TextViewBindingAdapter.setText(yzDwNumberText, yzDwNumber);
			TextViewBindingAdapter.setText(wbDwNumberText, wbDwNumber);
			TextViewBindingAdapter.setText(zsSgNumberText, zsSgNumber);
			TextViewBindingAdapter.setText(keyPersonText, keyPersonName);
			TextViewBindingAdapter.setText(startEndTimeText, planTime);
			TextViewBindingAdapter.setText(stationNameText, station);
			TextViewBindingAdapter.setText(voltageText, voltageName);
			TextViewBindingAdapter.setText(planTaskTypeText, planTaskTypeName);
			TextViewBindingAdapter.setText(ddgxqText, ddgxqName);
			TextViewBindingAdapter.setText(projectNameText, projectName);
		}

        // Each layout's list was rebuilt above under the same mask in this same pass, so the items
        // passed here match the current record.
        if((dirtyFlags & 0xc06L) != 0L)
        {
            /** Key Persons */
            ViewAdapter.addViews(keyPersonsLayout, itemBinding, keyPersonItems);
        }
        if((dirtyFlags & 0xc82L) != 0L) {
            /** Work Persons */
            ViewAdapter.addViews(workMangersLayout, itemBinding, workMangerItems);
        }
        if((dirtyFlags & 0xc0aL) != 0L) {
            /** Arrive Persons */
            ViewAdapter.addViews(arrivePersonsLayout, itemBinding, arrivePersonItems);
        }
		if((dirtyFlags & 0xc40L) != 0L)
		{
			TextViewBindingAdapter.setText(startTimeText, viewModelStartTime);
		}
		if((dirtyFlags & 0xc20L) != 0L)
		{
			TextViewBindingAdapter.setText(contentSummaryText, viewModelTitle);
		}
		if((dirtyFlags & 0xd00L) != 0L)
		{
			TextViewBindingAdapter.setText(detailText, viewModelDate);
		}
		if((dirtyFlags & 0xc10L) != 0L)
		{
			/** Work Panel Enabled */
			contentLayout.setVisibility(contentVisibility);
		}

        // The title bar is an included binding; running its pending bindings here keeps it in step
        // with the values just set on it, including a pass caused only by its own bit 0x1.
        ViewDataBinding.executeBindingsOn(titleBar);
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, View view)
	{
		// Both sources call the same view model method. The view passed in tells which one was
		// tapped, and a tap with no view model is ignored.
		switch (sourceId)
		{
			case 1:
			{
				ElnoRelViewModel2 viewModel = this.listViewModel;
				if(viewModel != null)
					viewModel.onClick(view);
				break;
			}
			case 2:
			{
				ElnoRelViewModel2 viewModel = this.listViewModel;
				if(viewModel != null)
					viewModel.onClick(view);
				break;
			}
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		// Pending bindings exist when this binding has dirty bits or the included title bar
		// reports pending work of its own.
		synchronized(this)
		{
			if(mDirtyFlags != 0)
			{
				return true;
			}
		}
		if(titleBar.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Assignment, not OR, so any earlier bits are replaced. 0x800 alone still satisfies
			// every 0xc00-based mask and also the listener mask.
			mDirtyFlags = 0x800L;
		}
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		boolean variableSet = true;
		switch (variableId)
		{
			// variable id of the view model
			case 78:
			{
				setViewModel((ElnoRelViewModel2)variable);
				break;
			}
			default:
			{
				variableSet = false;
			}
			break;
		}
		return variableSet;
	}
}

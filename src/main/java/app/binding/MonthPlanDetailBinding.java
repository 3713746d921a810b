/*
 * Fills a month plan detail page from a PlanMonthViewModel by reading its planMonth field, turning
 * dates, dictionary names and department names into strings, and writing each string into one
 * TextView. Changes reach the page as dirty-flag bits. setViewModel, invalidateAll and the
 * field-change callbacks set those bits, and executeBindings consumes them, rebinding only the
 * groups whose bits are set. The included title bar binding is kept in step: this binding forwards
 * invalidation and the view model to it, and checks it for pending bindings. Clicks on the
 * container go through one ClickDispatcher back to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanMonthViewModel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class MonthPlanDetailBinding extends TitleBarPageBinding implements ClickDispatcher.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout layoutRoot;

  public final TextView tvStation;

  public final TextView tvWorkTeam;

  public final TextView tvAddress;

  public final TextView tvContent;

  public final TextView tvUnit;

  public final TextView tvStationLabel;

  public final TextView tvVoltage;

  public final TextView tvTaskType;

  public final TextView tvDdgxq;

  public final TextView tvGridRisk;

  public final TextView tvPeriod;

  public final TextView tvConstructionDept;

  public final View.OnClickListener clickListener;

  // bit 0x1: planMonth, 0x2: title bar, 0x4: view model, 0x8: invalidate all
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    // The title bar layout is the only include, attached to the root at slot 0 and mapped to
    // bindings index 14, which the second constructor casts to TitleBarBinding2.
    INCLUDES.setIncludes(0, new String[] {"title_back"}, new int[] {14}, new int[] {com.fendalio.gkpttj.R.layout.title_back});
    sViewsWithIds = null;
  }

  /**
   * Maps the 15 views under root into an array and delegates; the index of each entry decides
   * which field receives which view.
   */
  public MonthPlanDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
  }
  public MonthPlanDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields, matching ids 0 (planMonth) and 1 (title bar) in
    // onFieldChange; index 14 is the included title bar and index 13 the container.
    super(bindingComponent, root, 2
      , (TitleBarBinding2) bindings[14]
      , (RelativeLayout) bindings[13]
      );
    this.layoutRoot = (RelativeLayout) bindings[0];
    // Each view's tag is cleared once the view is captured, and setRootTag then marks the root
    // with this binding.
    this.layoutRoot.setTag(null);
    this.tvStation = (TextView) bindings[1];
    this.tvStation.setTag(null);
    this.tvWorkTeam = (TextView) bindings[10];
    this.tvWorkTeam.setTag(null);
    this.tvAddress = (TextView) bindings[11];
    this.tvAddress.setTag(null);
    this.tvContent = (TextView) bindings[12];
    this.tvContent.setTag(null);
    this.tvUnit = (TextView) bindings[2];
    this.tvUnit.setTag(null);
    this.tvStationLabel = (TextView) bindings[3];
    this.tvStationLabel.setTag(null);
    this.tvVoltage = (TextView) bindings[4];
    this.tvVoltage.setTag(null);
    this.tvTaskType = (TextView) bindings[5];
    this.tvTaskType.setTag(null);
    this.tvDdgxq = (TextView) bindings[6];
    this.tvDdgxq.setTag(null);
    this.tvGridRisk = (TextView) bindings[7];
    this.tvGridRisk.setTag(null);
    this.tvPeriod = (TextView) bindings[8];
    this.tvPeriod.setTag(null);
    this.tvConstructionDept = (TextView) bindings[9];
    this.tvConstructionDept.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickDispatcher(this, 1);
    // invalidate all
    invalidateAll();
  }

  /**
   * sourceId is ignored because only one dispatcher, with id 1, is created; a click before a view
   * model is set does nothing.
   */
  @Override
  public final void onItemClick(int sourceId ,View callbackArg_0) {
    PlanMonthViewModel viewModel = this.pageModel;
    if (viewModel != null) {

      viewModel.onClick(callbackArg_0);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are read under the lock first, so a pending change in either this binding or the
    // title bar reports true.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigning 8 instead of OR-ing drops other bits, which is enough because both data masks
        // in executeBindings (0xd and 0xc) include 0x8.
        this.mDirtyFlags = 8;
    }
    titleBar.invalidateAll();
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 78 is accepted; any other id returns false so the caller knows the variable
    // was not taken.
    if (78 == variableId) {
      setViewModel((PlanMonthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PlanMonthViewModel ViewModel) {
    this.pageModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 drives both the text rebind (mask 0xd) and handing the view model to the title
        // bar (mask 0xc).
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0 :
      // Local id 0 is the planMonth field registered in executeBindings; id 1 is the included
      // title bar.
      return onChangeMonth((ObservableField<PlanMonth>) object, fieldId);
    case 1 :
      return onChangeTitleBack((TitleBarBinding2) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMonth(ObservableField<PlanMonth> Month, int fieldId) {
    // Field id 0 is the data binding id for a change of the whole object, so a new value set into
    // planMonth marks bit 0x1; any other id returns false and marks nothing.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleBack(TitleBarBinding2 TitleBack, int fieldId) {
    // Bit 0x2 appears in no mask below; the title bar's own changes are applied through
    // executeBindingsOn at the end.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving while binding runs sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String PeriodText = null;
    Date Month2StartDate = null;
    Date Month2EndDate = null;
    Dictionary Month2TaskType = null;
    String Month2Content = null;
    Dictionary Month2Ddgxq = null;
    Dictionary Month2GridRisk = null;
    Dictionary Month2Voltage = null;
    SysDept Month2WorkTeam = null;
    SysDept Month2ConstructionDept = null;
    ObservableField<PlanMonth> Month = null;
    SysDept Month2Unit = null;
    String Month2AddressStation = null;
    String UnitName = null;
    String VoltageName = null;
    String WorkTeamName = null;
    String ConstructionDeptName = null;
    PlanMonth Month2 = null;
    String TaskTypeName = null;
    String DdgxqName = null;
    String GridRiskName = null;
    String Month2AddressStationName2 = null;

    PlanMonthViewModel pageModel = this.pageModel;

    // Mask 0xd covers planMonth, view model or full invalidation; a title bar change alone skips
    // all text work.
    if ((dirtyFlags & 0xdL) != 0) {

    if (pageModel != null) {
    // read pageModel.planMonth
    Month = pageModel.planMonth;
    }
    // Registers a listener on the current planMonth field for local id 0; when there is no view
    // model, Month is null and any earlier registration is dropped.
    updateRegistration(0, Month);


    if (Month != null) {
    // read pageModel.planMonth.get()
    Month2 = Month.get();
    }

    // Each read is guarded, so a null view model, field value or nested object leaves its text
    // null instead of throwing.
    if (Month2 != null) {
    // read pageModel.planMonth.get().getContent()
    Month2Content = Month2.getContent();
    // read pageModel.planMonth.get().getStartDate()
    Month2StartDate = Month2.getStartDate();
    // read pageModel.planMonth.get().getTaskType()
    Month2TaskType = Month2.getTaskType();
    // read pageModel.planMonth.get().getStation()
    Month2AddressStation = Month2.getStation();
    // read pageModel.planMonth.get().getDdgxq()
    Month2Ddgxq = Month2.getDdgxq();
    // read pageModel.planMonth.get().getGridRisk()
    Month2GridRisk = Month2.getGridRisk();
    // read pageModel.planMonth.get().getVoltage()
    Month2Voltage = Month2.getVoltage();
    // read pageModel.planMonth.get().getWorkTeam()
    Month2WorkTeam = Month2.getWorkTeam();
    // read pageModel.planMonth.get().getConstructionDept()
    Month2ConstructionDept = Month2.getConstructionDept();
    // read pageModel.planMonth.get().getEndDate()
    Month2EndDate = Month2.getEndDate();
    // read pageModel.planMonth.get().getAddress()
    Month2AddressStationName2 = Month2.getAddress();
    // read pageModel.planMonth.get().getUnit()
    Month2Unit = Month2.getUnit();
    }


    // read DateFormat.getFormatByStringDate(pageModel.planMonth.get().getStartDate(), "yyyy-MM-dd HH:mm:ss")
    String Month2StartDateStartDateLong = DateFormat.getFormatByStringDate(Month2StartDate, "yyyy-MM-dd HH:mm:ss");
    // read DateFormat.getFormatByStringDate(pageModel.planMonth.get().getEndDate(), "yyyy-MM-dd HH:mm:ss")
    String Month2EndDateEndDateLong = DateFormat.getFormatByStringDate(Month2EndDate, "yyyy-MM-dd HH:mm:ss");

    // Dictionary and SysDept values are shown only by name; a missing one leaves its name null.
    if (Month2TaskType != null) {
    // read pageModel.planMonth.get().getTaskType().getName()
    TaskTypeName = Month2TaskType.getName();
    }
    if (Month2Ddgxq != null) {
    // read pageModel.planMonth.get().getDdgxq().getName()
    DdgxqName = Month2Ddgxq.getName();
    }
    if (Month2GridRisk != null) {
    // read pageModel.planMonth.get().getGridRisk().getName()
    GridRiskName = Month2GridRisk.getName();
    }
    if (Month2Voltage != null) {
    // read pageModel.planMonth.get().getVoltage().getName()
    VoltageName = Month2Voltage.getName();
    }
    if (Month2WorkTeam != null) {
    // read pageModel.planMonth.get().getWorkTeam().getName()
    WorkTeamName = Month2WorkTeam.getName();
    }
    if (Month2ConstructionDept != null) {
    // read pageModel.planMonth.get().getConstructionDept().getName()
    ConstructionDeptName = Month2ConstructionDept.getName();
    }
    if (Month2Unit != null) {
    // read pageModel.planMonth.get().getUnit().getName()
    UnitName = Month2Unit.getName();
    }


    // read DateFormat.getFormatByStringDate(pageModel.planMonth.get().getStartDate(), "yyyy-MM-dd HH:mm:ss") + "至"
    Month2StartDateStartDateLong = Month2StartDateStartDateLong + "至";
    // read DateFormat.getFormatByStringDate(pageModel.planMonth.get().getStartDate(), "yyyy-MM-dd HH:mm:ss") + "至" + DateFormat.getFormatByStringDate(pageModel.planMonth.get().getEndDate(), "yyyy-MM-dd HH:mm:ss")
    PeriodText = Month2StartDateStartDateLong + Month2EndDateEndDateLong;
    }
    // The title bar receives the view model when it changes or on full invalidation, not when only
    // planMonth changes.
    if ((dirtyFlags & 0xcL) != 0) {

    this.titleBar.setViewModel(pageModel);
    }
    if ((dirtyFlags & 0x8L) != 0) {

    // The title text and the container listener are set only on full invalidation, since neither
    // depends on the plan data.
    titleBar.setTitle("月停电计划详情");

    this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

    // The station string is written to both tvStation and tvStationLabel.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStation, Month2AddressStation);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTeam, WorkTeamName);
    // tvAddress shows getAddress, despite the local's name.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, Month2AddressStationName2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, Month2Content);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, UnitName);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationLabel, Month2AddressStation);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoltage, VoltageName);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, TaskTypeName);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDdgxq, DdgxqName);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGridRisk, GridRiskName);
    // The period is the formatted start date, a fixed separator character and the formatted end
    // date, with no spaces; both dates use the same pattern down to seconds.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, PeriodText);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionDept, ConstructionDeptName);
    }
    // Runs the title bar's bindings on every pass regardless of this binding's flags, so its
    // pending changes apply together with this page's.
    executeBindingsOn(this.titleBar);
  }
}

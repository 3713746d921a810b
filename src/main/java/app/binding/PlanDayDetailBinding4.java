/*
 * Binds a plan-day detail layout with a map to a PlanMapViewModel. The constructor maps the
 * inflated views, wires two click dispatchers and schedules a full bind. executeBindings reads the
 * view model's selected-plan and info-visibility observables and registers listeners on them. It
 * pushes their values into five text views and the container's visibility, and gives the included
 * title bar the view model and a fixed title. Observable changes arrive through onFieldChange,
 * which sets one dirty bit per slot so the next pass updates only the affected views. Dirty-bit
 * updates are done while synchronized on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanMapViewModel;

import com.amap.api.maps.MapView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;

public class PlanDayDetailBinding4 extends MapLayoutBinding implements ClickDispatcher.ClickCallback {

    /**
     * Declares that layout slot 0 includes the title_back layout, whose binding lands at index 9
     * of the mapped bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps view resource ids to binding array indexes 10 to 15, so views without binding tags can
     * still be found.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final LinearLayout mRootLayout;

    public final RelativeLayout mMapContainer;

    /**
     * Click dispatcher with source id 2, attached to textViewFirst on the initial bind.
     */
    public final View.OnClickListener mOnClickListener2;
    public final TextView mStationText;
    public final TextView mDeptText;
    public final TextView mDepartmentText;
    public final TextView mAddressText;
    public final TextView mContentText;

    /**
     * Click dispatcher with source id 1, attached to textViewSecond on the initial bind.
     */
    public final View.OnClickListener mOnClickListener1;

    // Bits: 1 title binding, 2 selected plan, 4 info visibility, 8 view model, 16 initial bind
    public long mDirtyFlags = -1L;

    static {
        // Sixteen slots in total: nine tagged views (0 to 8), the included title (9) and six
        // id-only views (10 to 15).
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"title_back"},
                new int[]{9}, new int[]{R.layout.title_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.map, 10);
        VIEWS_WITH_IDS.put(R.id.tv_title, 11);
        VIEWS_WITH_IDS.put(R.id.tv_dept, 12);
        VIEWS_WITH_IDS.put(R.id.tv_department, 13);
        VIEWS_WITH_IDS.put(R.id.tv_adress, 14);
        VIEWS_WITH_IDS.put(R.id.tv_voltage, 15);
    }

    public PlanDayDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array, indexed by the slot
        // numbers above, which the second constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    public PlanDayDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots this binding registers: 0 for the
        // title binding, 1 for the selected plan and 2 for info visibility. These numbers must
        // match onFieldChange.
        super(bindingComponent, root, 3
                , (TitleBarBinding2) bindings[9]
                , (MapView) bindings[10]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[15]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Tags only served to locate views during mapping, so they are cleared; the root gets its
        // own tag through setRootTag below.
        this.mRootLayout.setTag(null);
        this.mMapContainer = (RelativeLayout) bindings[1];
        this.mMapContainer.setTag(null);
        this.mStationText = (TextView) bindings[2];
        this.mStationText.setTag(null);
        this.mDeptText = (TextView) bindings[3];
        this.mDeptText.setTag(null);
        this.mDepartmentText = (TextView) bindings[4];
        this.mDepartmentText.setTag(null);
        this.mAddressText = (TextView) bindings[5];
        this.mAddressText.setTag(null);
        this.mContentText = (TextView) bindings[6];
        this.mContentText.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        this.mOnClickListener2 = new ClickDispatcher(this, 2);
        this.mOnClickListener1 = new ClickDispatcher(this, 1);
        // invalidateAll must run last, after every field above is assigned, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                PlanMapViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            case 2: {
                PlanMapViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String stationText = null;
        int viewModelInfoVisibleGetMInfoViewGONEVISIBLE = 0;
        Boolean viewModelInfoVisibleGet = null;
        String contentText = null;
        String addressText = null;
        String departmentText = null;
        String deptText = null;
        PlanMapViewModel viewModel = this.mViewModel;
        SysDept dept = null;
        SysDept department = null;
        ObservableField<Boolean> viewModelInfoVisible = null;
        ObservableField<PlanDay> viewModelSelectedPlan = null;
        // 30 is bits 2, 4, 8 and 16. If any of selected plan, info visibility, view model or
        // initial bind is dirty, some value must be read.
        if ((30 & dirtyFlags) != 0) {
            // 26 = 2 | 8 | 16. Example: setViewModel sets only 8, and 26 & 8 = 8, so the plan
            // texts are re-read. A change of infoVisible alone sets 4, and 26 & 4 = 0, so this
            // block is skipped.
            if ((26 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSelectedPlan = viewModel.selectedPlan;
                }
                // Registers slot 1 on the current field so its later changes reach
                // onChangeDayField. Passing null when there is no view model drops the previous
                // listener.
                updateRegistration(1, viewModelSelectedPlan);
                PlanDay selectedPlanGet = (viewModelSelectedPlan != null) ? viewModelSelectedPlan.get() : null;
                // A null plan leaves all five strings null, so the text views below are cleared. A
                // null dept or department likewise gives a null name.
                if (selectedPlanGet != null) {
                    dept = selectedPlanGet.getDept();
                    addressText = selectedPlanGet.getAddress();
                    stationText = selectedPlanGet.getStation();
                    department = selectedPlanGet.getDepartment();
                    contentText = selectedPlanGet.getContent();
                }
                if (dept != null) {
                    deptText = dept.getName();
                }
                if (department != null) {
                    departmentText = department.getName();
                }
            }
            if ((28 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelInfoVisible = viewModel.infoVisible;
                }
                // Slot 2 listens on infoVisible, so its changes set bit 4 through
                // onChangeStatusFlag.
                updateRegistration(2, viewModelInfoVisible);
                if (viewModelInfoVisible != null) {
                    viewModelInfoVisibleGet = viewModelInfoVisible.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset flag
                // hides the container (GONE); only true shows it.
                boolean viewModelInfoVisibleGetMInfoViewGONEVISIBLEJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelInfoVisibleGet);
                if ((28 & dirtyFlags) != 0) {
                    if (viewModelInfoVisibleGetMInfoViewGONEVISIBLEJavaLangBooleanTrue) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                viewModelInfoVisibleGetMInfoViewGONEVISIBLE = viewModelInfoVisibleGetMInfoViewGONEVISIBLEJavaLangBooleanTrue ? View.VISIBLE : View.GONE;
            }
        }
        // 24 = 8 | 16, so the title bar gets the view model on the first bind and whenever the
        // view model is replaced.
        if ((24 & dirtyFlags) != 0) {
            this.includedTitle.setViewModel(viewModel);
        }
        // Bit 16 is set only by invalidateAll, so the fixed title and click listeners are applied
        // once per full invalidation, not on every change.
        if ((16 & dirtyFlags) != 0) {
            this.includedTitle.setTitle("作业地图");
            this.textViewFirst.setOnClickListener(this.mOnClickListener2);
            this.textViewSecond.setOnClickListener(this.mOnClickListener1);
        }
        // Visibility targets mMapContainer, the RelativeLayout at slot 1.
        if ((28 & dirtyFlags) != 0) {
            this.mMapContainer.setVisibility(viewModelInfoVisibleGetMInfoViewGONEVISIBLE);
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mStationText, stationText);
            TextViewBindingAdapter.setText(this.mDeptText, deptText);
            TextViewBindingAdapter.setText(this.mDepartmentText, departmentText);
            TextViewBindingAdapter.setText(this.mAddressText, addressText);
            TextViewBindingAdapter.setText(this.mContentText, contentText);
        }
        // Runs the included title binding's pending work in this same pass, so title changes made
        // above appear together with this layout's.
        executeBindingsOn(this.includedTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is needed: it is part of every mask used in executeBindings (30, 26, 28,
            // 24, 16), so one full pass runs.
            this.mDirtyFlags = 16L;
        }
        // The included title is invalidated too, so it rebinds its own values.
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has dirty bits or the included title still has
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isBinded = true;
        // Only variable id 78 is accepted, and the value is cast to PlanMapViewModel. Any other id
        // returns false so the caller knows it was not handled.
        if (78 == variableId) {
            setViewModel((PlanMapViewModel) value);
        } else {
            isBinded = false;
        }
        return isBinded;
    }

    public void setViewModel(PlanMapViewModel viewModel) {
        // Sets bit 8 instead of binding at once. notifyPropertyChanged tells observers of this
        // binding about id 78, and requestRebind schedules executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public final boolean onChangeTitleBinding(TitleBarBinding2 TitleBinding, int fieldId) {
        // Field id 0 is the whole-object change id. Any other field id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeDayField(ObservableField<PlanDay> DayField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeStatusFlag(ObservableField<Boolean> StatusFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, so each slot goes to the
        // handler that sets its bit: slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((TitleBarBinding2) object, fieldId);
            case 1:
                return onChangeDayField((ObservableField<PlanDay>) object, fieldId);
            case 2:
                return onChangeStatusFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
}

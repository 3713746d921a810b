/*
 * Binds a filterable, pull-to-refresh plan list to a PlanFilterViewModel. executeBindings
 * registers listeners on seven observable fields of the view model. It writes their values into a
 * search box, five text views and the refresh indicator, and gives the list its adapter plus
 * refresh and load-more commands. Text watchers feed edits to six InverseBindingListener objects,
 * and six click dispatchers send taps on the filter views to the view model's onClick. Each
 * observable slot owns one dirty bit, so a change to one field updates only its own view on the
 * next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.PlanDayAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanFilterViewModel;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SwipeRefreshListBinding extends FilterPanelBinding implements ClickDispatcher.ClickCallback {

    /**
     * Both are null: all 15 views are found by their binding tags, and no other layout is
     * included.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public final LinearLayout mRootLayout;

    public final SwipeRefreshLayout mRefreshLayout;

    public final RecyclerView mRecyclerView;

    /**
     * Click dispatchers carry source ids 1 to 6. The initial bind attaches 3, 2, 6, 4 and 5 to the
     * five rows, and 1 to valueFour.
     */
    public final View.OnClickListener mOnClickListener3;
    public final View.OnClickListener mOnClickListener4;
    public final View.OnClickListener mOnClickListener5;
    public final View.OnClickListener mOnClickListener1;
    public final View.OnClickListener mOnClickListener6;

    public final View.OnClickListener mOnClickListener2;

    /**
     * Each listener is attached as a text watcher on the initial bind: search to actionView,
     * refresh to valueOne, load-more to valueTwo, status to valueThree, tab to valueFive and
     * select to valueSix. The watcher calls it after its view's text changes.
     */
    public InverseBindingListener mSearchListener = new FieldSyncListener(this);
    public InverseBindingListener mRefreshListener = new DeptTextListener(this);
    public InverseBindingListener mLoadMoreListener = new FormTextBinder(this);
    public InverseBindingListener mStatusListener = new OhTextListener(this);
    public InverseBindingListener mTabListener = new EditTextListener(this);
    public InverseBindingListener mSelectListener = new HazardTextWatcher(this);

    // Bits 1..64: observable fields 0..6, 128 view model, 256 initial bind
    public long mDirtyFlags = -1L;

    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-entry array by tag, and the second constructor casts each index
        // to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots. updateRegistration uses slots 0 to 6, and
        // onFieldChange must handle the same ones.
        super(bindingComponent, root, 7
                , (EditText) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[10]);
        // The super call fills the inherited view fields from the array. Their binding tags are
        // cleared here because mapping is done.
        this.actionView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRefreshLayout = (SwipeRefreshLayout) bindings[13];
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[14];
        this.mRecyclerView.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        this.mOnClickListener3 = new ClickDispatcher(this, 3);
        this.mOnClickListener4 = new ClickDispatcher(this, 4);
        this.mOnClickListener5 = new ClickDispatcher(this, 5);
        this.mOnClickListener1 = new ClickDispatcher(this, 1);
        this.mOnClickListener6 = new ClickDispatcher(this, 6);
        this.mOnClickListener2 = new ClickDispatcher(this, 2);
        // invalidateAll comes after every listener and view field is set, since the pass it
        // schedules uses them all.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View source) {
        switch (sourceId) {
            case 1: {
                PlanFilterViewModel viewModel = this.viewModel;
                boolean available = viewModel != null;
                if (available) {
                    viewModel.onClick(source);
                    return;
                }
                return;
            }
            case 2: {
                PlanFilterViewModel viewModel = this.viewModel;
                boolean available = viewModel != null;
                if (available) {
                    viewModel.onClick(source);
                    return;
                }
                return;
            }
            case 3: {
                PlanFilterViewModel viewModel = this.viewModel;
                boolean available = viewModel != null;
                if (available) {
                    viewModel.onClick(source);
                    return;
                }
                return;
            }
            case 4: {
                PlanFilterViewModel viewModel = this.viewModel;
                boolean available = viewModel != null;
                if (available) {
                    viewModel.onClick(source);
                    return;
                }
                return;
            }
            case 5: {
                PlanFilterViewModel viewModel = this.viewModel;
                boolean available = viewModel != null;
                if (available) {
                    viewModel.onClick(source);
                    return;
                }
                return;
            }
            case 6: {
                PlanFilterViewModel viewModel = this.viewModel;
                boolean available = viewModel != null;
                if (available) {
                    viewModel.onClick(source);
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
        // Copy-and-clear under the lock, so bits set while this pass runs survive for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlanFilterViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelKeyword = null;
        BindingCommand viewModelDepartmentCommand = null;
        Boolean viewModelReloadGet = null;
        ObservableField<String> viewModelDeptField = null;
        PlanDayAdapter viewModelPlanAdapter = null;
        BindingCommand viewModelSearchCommand = null;
        ObservableField<String> viewModelLevelField = null;
        ObservableField<Boolean> viewModelReload = null;
        String deptFieldJava_lang_String = null;
        String viewModelLevelFieldGet = null;
        String taskTypeField = null;
        String riskField = null;
        String keywordGetJava_lang_String = null;
        ObservableField<String> viewModelRiskField = null;
        ObservableField<String> viewModelTaskTypeField = null;
        String unitField = null;
        ObservableField<String> viewModelUnitField = null;
        // 511 covers all nine bits (1 to 256), so any dirty bit enters this block.
        if ((511 & dirtyFlags) != 0) {
            // Each sub-block tests its own field bit together with 128 (view model) and 256
            // (initial bind). Example: 385 = 1 + 128 + 256, so a levelField change (bit 1)
            // re-reads only levelField, while a new view model re-reads every field.
            if ((385 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelLevelField = viewModel.levelField;
                }
                // Slot numbers decide which onChange handler runs: slot 0 is levelField, 1
                // keyword, 2 unitField, 3 reload, 4 riskField, 5 taskTypeField and 6 deptField.
                // Handlers are matched by slot, not by their names.
                updateRegistration(0, viewModelLevelField);
                viewModelLevelFieldGet = (viewModelLevelField != null) ? viewModelLevelField.get() : null;
            }
            // The commands and adapter are plain fields, not observables, so they are re-read only
            // on a view-model change or the initial bind (384 = 128 + 256).
            if ((384 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDepartmentCommand = viewModel.departmentCommand;
                    viewModelSearchCommand = viewModel.searchCommand;
                    viewModelPlanAdapter = viewModel.planAdapter;
                }
            }
            if ((386 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(1, viewModelKeyword);
                keywordGetJava_lang_String = (viewModelKeyword != null) ? viewModelKeyword.get() : null;
            }
            if ((388 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelUnitField = viewModel.unitField;
                }
                updateRegistration(2, viewModelUnitField);
                unitField = (viewModelUnitField != null) ? viewModelUnitField.get() : null;
            }
            if ((392 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelReload = viewModel.reload;
                }
                updateRegistration(3, viewModelReload);
                // A null field or null value gives a null Boolean, which is passed to setRefresh
                // as is.
                viewModelReloadGet = (viewModelReload != null) ? viewModelReload.get() : null;
            }
            if ((400 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelRiskField = viewModel.riskField;
                }
                updateRegistration(4, viewModelRiskField);
                riskField = (viewModelRiskField != null) ? viewModelRiskField.get() : null;
            }
            if ((416 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTaskTypeField = viewModel.taskTypeField;
                }
                updateRegistration(5, viewModelTaskTypeField);
                taskTypeField = (viewModelTaskTypeField != null) ? viewModelTaskTypeField.get() : null;
            }
            if ((448 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDeptField = viewModel.deptField;
                }
                updateRegistration(6, viewModelDeptField);
                deptFieldJava_lang_String = (viewModelDeptField != null) ? viewModelDeptField.get() : null;
            }
        }

        // Keyword text goes into actionView whenever keyword, the view model or the initial-bind
        // bit is dirty.
        if ((386 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actionView, keywordGetJava_lang_String);
        }
        // Bit 256 is set only by invalidateAll, so watchers, click listeners and the linear layout
        // manager are attached once per full invalidation, not on each field change.
        if ((256 & dirtyFlags) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset; only
            // the inverse listener is notified.
            TextViewBindingAdapter.setTextWatcher(this.actionView, null, null, null, this.mSearchListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.firstRow.setOnClickListener(this.mOnClickListener3);
            this.secondRow.setOnClickListener(this.mOnClickListener2);
            this.thirdRow.setOnClickListener(this.mOnClickListener6);
            this.fourthRow.setOnClickListener(this.mOnClickListener4);
            this.fifthRow.setOnClickListener(this.mOnClickListener5);
            TextViewBindingAdapter.setTextWatcher(this.valueOne, null, null, null, this.mRefreshListener);
            TextViewBindingAdapter.setTextWatcher(this.valueTwo, null, null, null, this.mLoadMoreListener);
            TextViewBindingAdapter.setTextWatcher(this.valueThree, null, null, null, this.mStatusListener);
            // valueFour is the only value view given a click dispatcher instead of a text watcher,
            // and no field writes text into it.
            this.valueFour.setOnClickListener(this.mOnClickListener1);
            TextViewBindingAdapter.setTextWatcher(this.valueFive, null, null, null, this.mTabListener);
            TextViewBindingAdapter.setTextWatcher(this.valueSix, null, null, null, this.mSelectListener);
        }
        // Swipe-to-refresh runs departmentCommand, the list's load-more runs searchCommand, and
        // planAdapter becomes the list adapter.
        if ((384 & dirtyFlags) != 0) {
            ViewAdapter.onRefreshCommand(this.mRefreshLayout, viewModelDepartmentCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mRecyclerView, viewModelPlanAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.mRecyclerView, viewModelSearchCommand);
        }
        if ((392 & dirtyFlags) != 0) {
            // Shows or hides the refresh spinner from the reload field's value.
            ViewAdapter.setRefresh(this.mRefreshLayout, viewModelReloadGet);
        }
        // Field-to-view pairs: deptField to valueOne, unitField to valueTwo, levelField to
        // valueThree, riskField to valueFive and taskTypeField to valueSix.
        if ((448 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueOne, deptFieldJava_lang_String);
        }
        if ((388 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueTwo, unitField);
        }
        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueThree, viewModelLevelFieldGet);
        }
        if ((400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueFive, riskField);
        }
        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueSix, taskTypeField);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask (511, 384 to 448, and 256 itself), so this one bit causes
            // a full pass.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so pending work means only this binding's own bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isBinded = true;
        // Only variable id 78 is accepted, cast to PlanFilterViewModel; any other id returns
        // false.
        if (78 == variableId) {
            setViewModel((PlanFilterViewModel) value);
        } else {
            isBinded = false;
        }
        return isBinded;
    }

    public void setViewModel(PlanFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every field mask, so replacing the view model re-reads and
            // re-registers all seven fields.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public final boolean onChangeSearchText(ObservableField<String> SearchText, int fieldId) {
        // Field id 0 is the whole-object change id; for slot 0 it sets bit 1. The six handlers
        // below follow the same pattern with bits 2 to 64, and any other field id returns false.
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

    public final boolean onChangeKeyword(ObservableField<String> Keyword, int fieldId) {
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

    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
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

    public final boolean onChangeRefreshing(ObservableField<Boolean> Refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeEmptyText(ObservableField<String> EmptyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot: slot n sets bit 2 to the power n, the field bit that
        // executeBindings tests. Example: a riskField change arrives as slot 4 and sets bit 16, so
        // only the 400 block reruns.
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeKeyword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeEmptyText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}

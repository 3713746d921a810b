/*
 * Keeps a month plan screen and the PlanMonthViewModel2 in the inherited handler field in step, in
 * both directions. Changes to the view model's observable fields arrive through onFieldChange,
 * which sets one dirty bit per field. executeBindings then takes and clears the bits under the
 * lock and pushes only the affected values into the keyword box, three label texts, the refresh
 * layout and the list. Text watchers installed on a full invalidation write user edits back into
 * the same fields. The included title bar binding is invalidated, checked and executed together
 * with this one.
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

import app.adapter.PlanMonthAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanMonthViewModel2;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

/**
 * Binds a PlanMonthViewModel2, held in the inherited handler field, to this layout. It implements
 * ClickDispatcher.ClickCallback so that the four click ids created in the constructor come back
 * through onItemClick.
 */
public class PowerPlanBinding extends RelativeRowsBinding implements ClickDispatcher.ClickCallback {

    /**
     * The layout has 12 bound slots; the root at index 0 includes the title_back layout, whose
     * binding is stored at slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"title_back"},
            new int[] {11},
            new int[] {com.fendalio.gkpttj.R.layout.title_back});
        // No view is found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final TitleBarBinding2 mboundView11;
    /**
     * Root container at slot 0.
     */
    public final LinearLayout mboundView0;
    /**
     * Keyword input, two-way bound to handler.monthKeyword through editTextAttrChanged.
     */
    public final EditText mboundView1;
    /**
     * Month list; its adapter and load-more command are replaced whenever flag 0x20 or 0x40 is
     * set.
     */
    public final RecyclerView mboundView10;
    /**
     * Pull-to-refresh wrapper; its refresh state follows handler.reloadFlag, and its refresh
     * command is handler.levelCommand.
     */
    public final SwipeRefreshLayout mboundView9;
    // listeners
    public final View.OnClickListener mCallback4;
    /**
     * Each ClickDispatcher returns its id to onItemClick: 1 for actionText, 2 for riskLevelLayout,
     * 3 for taskTypeLayout and 4 for voltageLevelLayout, as attached in executeBindings.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    /**
     * Reads the keyword box's current text and stores it in handler.monthKeyword; if the handler
     * or that field is null, the edit is dropped. Setting the field raises flag 0x10, which
     * schedules another pass for the keyword text.
     */
    public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.monthKeyword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getEditText(PowerPlanBinding.this));
            PlanMonthViewModel2 viewModel = handler;
            if (viewModel != null) {
                ObservableField<String> viewModelMonthKeyword = viewModel.monthKeyword;
                if (viewModelMonthKeyword != null) {
                    viewModelMonthKeyword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text shown in voltageLevelText into handler.voltageLevelLabel, the reverse of the
     * set done under flag 0x1; a null handler or field drops the value.
     */
    public InverseBindingListener textViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.voltageLevelLabel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(voltageLevelText);
            PlanMonthViewModel2 viewModel = handler;
            if (viewModel != null) {
                ObservableField<String> viewModelVoltageLevelLabel = viewModel.voltageLevelLabel;
                if (viewModelVoltageLevelLabel != null) {
                    viewModelVoltageLevelLabel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for riskLevelText into handler.riskLevelLabel, the reverse of flag 0x4.
     */
    public InverseBindingListener viewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.riskLevelLabel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(riskLevelText);
            PlanMonthViewModel2 viewModel = handler;
            if (viewModel != null) {
                ObservableField<String> viewModelRiskLevelLabel = viewModel.riskLevelLabel;
                if (viewModelRiskLevelLabel != null) {
                    viewModelRiskLevelLabel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for taskTypeText into handler.taskTypeLabel, the reverse of flag 0x8.
     */
    public InverseBindingListener secondViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.taskTypeLabel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(taskTypeText);
            PlanMonthViewModel2 viewModel = handler;
            if (viewModel != null) {
                ObservableField<String> viewModelTaskTypeLabel = viewModel.taskTypeLabel;
                if (viewModelTaskTypeLabel != null) {
                    viewModelTaskTypeLabel.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Locates the 12 bound views from the inflated root and hands them to the array constructor.
     */
    public PowerPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable slots, ids 0 to 4, that executeBindings registers with
     * updateRegistration; the casts depend on each slot index holding that view type.
     */
    public PowerPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView11 = (TitleBarBinding2) bindings[11];
        // Registers the title bar as a child binding so it shares this binding's lifecycle.
        setContainedBinding(this.mboundView11);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so they are not read as binding
        // tags again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (SwipeRefreshLayout) bindings[9];
        this.mboundView9.setTag(null);
        voltageLevelLayout.setTag(null);
        riskLevelLayout.setTag(null);
        taskTypeLayout.setTag(null);
        voltageLevelText.setTag(null);
        actionText.setTag(null);
        riskLevelText.setTag(null);
        taskTypeText.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Replaces the initial -1 dirty value with the full-invalidate flag and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Accessor used by editTextAttrChanged to reach the keyword box from inside the anonymous
     * listener.
     */
    public static EditText getEditText(PowerPlanBinding binding) {
        return binding.mboundView1;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every group mask in executeBindings includes 0x40, so all
                // fields are read again and the one-time setup runs again.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has unapplied bits or the included title bar does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the BR id of the handler variable
        if (78 == variableId) {
            // A wrong type passed for id 78 fails here with a ClassCastException.
            setHandler((PlanMonthViewModel2) variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20. Every read mask contains 0x20, so the next pass registers observers on the new
     * view model's fields and replaces the commands, adapter and title handler. A pass runs even
     * when the same handler is passed again.
     */
    public void setHandler(PlanMonthViewModel2 Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that property 78 changed.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the order of the updateRegistration calls, not the method names: 0
        // voltageLevelLabel, 1 reloadFlag, 2 riskLevelLabel, 3 taskTypeLabel, 4 monthKeyword.
        // Example: riskLevelLabel.set on slot 2 reaches onChangeHintField, which sets 0x4; the
        // next pass then updates only riskLevelText. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRefreshingField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHintField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notice ObservableField sends from set, marks the slot
     * dirty; other ids report no change.
     */
    public final boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeRefreshingField(ObservableField<Boolean> RefreshingField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeHintField(ObservableField<String> HintField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleField(ObservableField<String> SubtitleField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a change that arrives mid-pass sets
        // fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so a setHandler call during the pass cannot mix values from
        // two view models.
        PlanMonthViewModel2 handler = this.handler;
        BindingCommand viewModelStateCommand = null;
        BindingCommand viewModelLevelCommand = null;
        PlanMonthAdapter monthAdapter = null;
        Boolean reloadFlag1 = null;
        String riskLevelLabel1 = null;
        String taskTypeLabel1 = null;
        String voltageLevelLabel1 = null;
        String monthKeyword1 = null;
        PlanMonthViewModel2 titleHandler = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means the label itself, a new handler or a full invalidate; for example, dirty
            // 0x20 passes this test and the other four read tests too.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> voltageLevelLabel = null;
                if (handler != null) {
                    // read handler.voltageLevelLabel
                    voltageLevelLabel = handler.voltageLevelLabel;
                }
                // Points slot 0 at the current field, so its later changes come back through
                // onFieldChange(0, ...), including after the handler is replaced.
                updateRegistration(0, voltageLevelLabel);
                if (voltageLevelLabel != null) {
                    voltageLevelLabel1 = voltageLevelLabel.get();
                }
            }
            // Commands and adapter are not observable, so they are read only when the handler or
            // everything changed.
            if ((dirtyFlags & 0x60L) != 0 && handler != null) {
                // read handler.levelCommand, handler.stateCommand and handler.monthAdapter
                viewModelLevelCommand = handler.levelCommand;
                viewModelStateCommand = handler.stateCommand;
                monthAdapter = handler.monthAdapter;
                // titleHandler stays null when there is no handler, and the title bar then
                // receives null.
                titleHandler = handler;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> reloadFlag = null;
                if (handler != null) {
                    // read handler.reloadFlag
                    reloadFlag = handler.reloadFlag;
                }
                // Slot 1 watches the refresh flag; the value may be null if the field holds none.
                updateRegistration(1, reloadFlag);
                if (reloadFlag != null) {
                    reloadFlag1 = reloadFlag.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> riskLevelLabel = null;
                if (handler != null) {
                    // read handler.riskLevelLabel
                    riskLevelLabel = handler.riskLevelLabel;
                }
                // Slot 2 watches riskLevelLabel.
                updateRegistration(2, riskLevelLabel);
                if (riskLevelLabel != null) {
                    riskLevelLabel1 = riskLevelLabel.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> taskTypeLabel = null;
                if (handler != null) {
                    // read handler.taskTypeLabel
                    taskTypeLabel = handler.taskTypeLabel;
                }
                // Slot 3 watches taskTypeLabel.
                updateRegistration(3, taskTypeLabel);
                if (taskTypeLabel != null) {
                    taskTypeLabel1 = taskTypeLabel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> monthKeyword = null;
                if (handler != null) {
                    // read handler.monthKeyword
                    monthKeyword = handler.monthKeyword;
                }
                // Slot 4 watches monthKeyword.
                updateRegistration(4, monthKeyword);
                if (monthKeyword != null) {
                    monthKeyword1 = monthKeyword.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x60L) != 0) {
            // Passes the handler to the title bar and replaces the list adapter, the load-more
            // command (stateCommand) and the refresh command (levelCommand).
            this.mboundView11.setViewModel(titleHandler);
            ViewAdapter.setAdapter(this.mboundView10, monthAdapter);
            ViewAdapter.onLoadMoreCommand(this.mboundView10, viewModelStateCommand);
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.mboundView9, viewModelLevelCommand);
        }
        // One-time wiring that only a full invalidate repeats: title text, text watchers, layout
        // manager and click listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            // The title is a fixed literal, not bound to the view model.
            this.mboundView11.setTitle("\u6708\u505c\u7535\u8ba1\u5212");
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, editTextAttrChanged);
            // Gives the list a vertical linear layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView10, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.voltageLevelLayout.setOnClickListener(mCallback4);
            this.riskLevelLayout.setOnClickListener(mCallback2);
            this.taskTypeLayout.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.voltageLevelText, null, null, null, textViewAttrChanged);
            this.actionText.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.riskLevelText, null, null, null, viewAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.taskTypeText, null, null, null, secondViewAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The keyword text is written only when monthKeyword, the handler or everything
            // changed; monthKeyword1 is null when there is no handler.
            TextViewBindingAdapter.setText(this.mboundView1, monthKeyword1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // reloadFlag1 may be null when there is no handler or the field holds no value.
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.mboundView9, reloadFlag1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each label text below is written only when its own bit, 0x20 or 0x40 is set.
            TextViewBindingAdapter.setText(this.voltageLevelText, voltageLevelLabel1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.riskLevelText, riskLevelLabel1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.taskTypeText, taskTypeLabel1);
        }
        // Runs the title bar's pending bindings after this binding's, so it sees the handler and
        // title set above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View sender) {
        // The handler is read once per click; with no handler, the click is ignored.
        PlanMonthViewModel2 handler = this.handler;
        // All four ids call the same handler.onClick; the view model can only tell them apart
        // through the sender view.
        switch(position) {
            case 4: {
                if (handler != null) {
                    handler.onClick(sender);
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.onClick(sender);
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.onClick(sender);
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    handler.onClick(sender);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler.voltageLevelLabel
        flag 1 (0x2L): handler.reloadFlag
        flag 2 (0x4L): handler.riskLevelLabel
        flag 3 (0x8L): handler.taskTypeLabel
        flag 4 (0x10L): handler.monthKeyword
        flag 5 (0x20L): handler
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}

/*
 * Binds a violation screen's views to a ViolationViewModel. Five observable fields fill four text
 * views and the refresh state, and the model's commands and adapter drive the swipe-refresh layout
 * and the list. Edits come back through text watchers, and clicks come back through
 * ClickDispatcher listeners. onFieldChange turns each registered field's change into one dirty
 * bit, and setViewModel and invalidateAll set their own bits and ask for a rebind. executeBindings
 * takes and clears the bits under the lock, then updates only the views whose mask matches, and
 * the included title bar binding is invalidated, checked and executed along with this one.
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

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.IllegalAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ViolationViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class RiskDetailBinding extends QuadTextFieldsBinding implements ClickDispatcher.ClickCallback {
    /**
     * The single include puts the title bar into root slot 0 and stores its binding at index 9 of
     * the 12-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Places the two views that have no binding tag at array indexes 10 and 11, which the array
     * constructor hands to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    public InverseBindingListener contentListener;
    public InverseBindingListener deptNameListener;
    public InverseBindingListener levelListener;
    // One bit per observed field, one for the view model and one for the initial bind
    public long dirtyFlags;
    public final TitleBarBinding2 titleBack;
    public final LinearLayout linearLayout;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final EditText nameEditText;
    public final SwipeRefreshLayout refreshLayout;
    public final View.OnClickListener clickListener3;
    public final RecyclerView recyclerView;
    public InverseBindingListener remarkListener;

    static {
        ViewDataBinding.IncludedLayouts indexVar = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = indexVar;
        indexVar.setIncludes(0, new String[]{"title_back"}, new int[]{9}, new int[]{R.layout.title_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_wzxz, 10);
        sparseIntArray.put(R.id.rl_level, 11);
    }

    public RiskDetailBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Passes 5 as the count of observable fields, matching registration indexes 0 to 4 in
        // executeBindings, along with the views the superclass holds.
        super(component, view, 5, (RelativeLayout) objArr[11], (RelativeLayout) objArr[4], (RelativeLayout) objArr[10], (TextView) objArr[6], (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[3]);
        // One inverse listener per editable text view; each is attached only during the initial
        // bind in executeBindings.
        this.deptNameListener = new TextSyncCallback2(this);
        this.contentListener = new FieldCTextSync(this);
        this.remarkListener = new TextFieldListener(this);
        this.levelListener = new InputTextListener(this);
        this.dirtyFlags = -1;
        this.titleBack = (TitleBarBinding2) objArr[9];
        // Makes this binding the parent of the included title bar binding.
        setContainedBinding(this.titleBack);
        this.linearLayout = (LinearLayout) objArr[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.linearLayout.setTag(null);
        this.nameEditText = (EditText) objArr[1];
        this.nameEditText.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) objArr[7];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) objArr[8];
        this.recyclerView.setTag(null);
        this.topLayout.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // Ties this binding to its root view.
        setRootTag(view);
        // The second argument is the source id that onItemClick switches on.
        this.clickListener2 = new ClickDispatcher(this, 2);
        this.clickListener4 = new ClickDispatcher(this, 4);
        this.clickListener1 = new ClickDispatcher(this, 1);
        this.clickListener3 = new ClickDispatcher(this, 3);
        // Schedules the first full bind; it has to come last because executeBindings attaches the
        // listeners created above.
        invalidateAll();
    }

    public RiskDetailBinding(DataBindingComponent component, View view) {
        // Collects the 12 views by tag, id map and include, then delegates to the array
        // constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap));
    }

    /**
     * Handles registration index 1, the refreshing field, by marking bit 2. Only fieldId 0, a
     * change of the whole field, counts, and returning true asks the framework for a rebind.
     */
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> bool, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration index 0, the statusName field, by marking bit 1.
     */
    public final boolean onChangeViewModelName(ObservableField<String> str, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration index 2, the typeName field, by marking bit 4.
     */
    public final boolean onChangeViewModelRemark(ObservableField<String> str, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration index 3, the natureName field, by marking bit 8.
     */
    public final boolean onChangeViewModelLevel(ObservableField<String> str, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration index 4, the keyword field, by marking bit 16.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> str, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and clearing under the lock means a change made during binding sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViolationViewModel violationViewModel2 = this.viewModel;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        IllegalAdapter violationAdapter;
        String statusName;
        String natureName;
        String typeName;
        Boolean bool;
        String keyword;
        ViolationViewModel violationViewModel;
        // A group whose bit is clear keeps null here and is also skipped when views are written,
        // because both steps test the same mask.
        if ((j & 127) != 0) {
            // Commands and adapter are fetched only when the view model changed or on the initial
            // bind; with no view model they stay null and null is passed on below.
            if ((j & 96) != 0 && violationViewModel2 != null) {
                bindingCommand = violationViewModel2.resetCommand;
                bindingCommand2 = violationViewModel2.searchCommand;
                violationAdapter = violationViewModel2.adapter;
                violationViewModel = violationViewModel2;
            } else {
                bindingCommand = null;
                bindingCommand2 = null;
                violationAdapter = null;
                violationViewModel = null;
            }
            if ((j & 97) != 0) {
                ObservableField<String> observableField = violationViewModel2 != null ? violationViewModel2.statusName : null;
                // Registering index 0 routes later statusName changes to onFieldChange(0, …); a
                // null field drops any earlier registration.
                updateRegistration(0, observableField);
                statusName = observableField != null ? observableField.get() : null;
            } else {
                statusName = null;
            }
            if ((j & 98) != 0) {
                ObservableField<Boolean> observableField = violationViewModel2 != null ? violationViewModel2.refreshing : null;
                updateRegistration(1, observableField);
                bool = observableField != null ? observableField.get() : null;
            } else {
                bool = null;
            }
            if ((j & 100) != 0) {
                ObservableField<String> observableField = violationViewModel2 != null ? violationViewModel2.typeName : null;
                updateRegistration(2, observableField);
                typeName = observableField != null ? observableField.get() : null;
            } else {
                typeName = null;
            }
            if ((j & 104) != 0) {
                ObservableField<String> observableField = violationViewModel2 != null ? violationViewModel2.natureName : null;
                updateRegistration(3, observableField);
                natureName = observableField != null ? observableField.get() : null;
            } else {
                natureName = null;
            }
            if ((j & 112) != 0) {
                ObservableField<String> observableField = violationViewModel2 != null ? violationViewModel2.keyword : null;
                updateRegistration(4, observableField);
                keyword = observableField != null ? observableField.get() : null;
            } else {
                keyword = null;
            }
        } else {
            violationViewModel = null;
            bindingCommand = null;
            bindingCommand2 = null;
            keyword = null;
            bool = null;
            typeName = null;
            natureName = null;
            statusName = null;
            violationAdapter = null;
        }
        if ((j & 96) != 0) {
            this.titleBack.setViewModel(violationViewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, bindingCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, violationAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, bindingCommand2);
        }
        // Runs only after invalidateAll. It sets the constant title, attaches the four text
        // watchers and four click listeners, and gives the list a linear layout manager.
        if ((j & 64) != 0) {
            this.titleBack.setTitle("违章告知");
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.deptNameListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            this.topLayout.setOnClickListener(this.clickListener3);
            this.nameText.setOnClickListener(this.clickListener4);
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, this.contentListener);
            this.codeText.setOnClickListener(this.clickListener1);
            TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, this.remarkListener);
            this.statusText.setOnClickListener(this.clickListener2);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.levelListener);
        }
        // Example: a keyword change marks bit 16 via onFieldChange(4, …), so j is 16; the 127 test
        // passes, only mask 112 matches, and only the edit text is rewritten.
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, keyword);
        }
        if ((j & 98) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, bool);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.nameText, statusName);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.dateText, typeName);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.statusText, natureName);
        }
        // Runs the included title bar's pending bindings right after this one's, so the title and
        // view model set above appear in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work either here or in the included title bar counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBack.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough for a full pass, since every mask in executeBindings contains
            // it.
            this.dirtyFlags = 64;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }

    public void setViewModel(ViolationViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            // Bit 32 re-reads and re-registers all five fields against the new model, and rewires
            // the commands, the adapter and the title bar model.
            this.dirtyFlags |= 32;
        }
        // Notifies with the same variable id that setVariable accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only id 78 is handled, and any other id returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (78 != variableId) {
            return false;
        }
        setViewModel((ViolationViewModel) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // The index is the one given to updateRegistration: 0 statusName, 1 refreshing, 2
        // typeName, 3 natureName, 4 keyword.
        switch (index) {
            case 0:
                return onChangeViewModelName((ObservableField) obj, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableField) obj, fieldId);
            case 2:
                return onChangeViewModelRemark((ObservableField) obj, fieldId);
            case 3:
                return onChangeViewModelLevel((ObservableField) obj, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Source 1 is codeText, 2 statusText, 3 topLayout and 4 nameText. Each passes the clicked
        // view unchanged to the view model, which must tell them apart by view, and a click with
        // no view model set is dropped.
        switch (i) {
            case 1:
                if (this.viewModel != null) {
                    this.viewModel.onClick(view);
                    return;
                }
                return;
            case 2:
                if (this.viewModel != null) {
                    this.viewModel.onClick(view);
                    return;
                }
                return;
            case 3:
                if (this.viewModel != null) {
                    this.viewModel.onClick(view);
                    return;
                }
                return;
            case 4:
                if (this.viewModel != null) {
                    this.viewModel.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Static accessor for the keyword edit text of the given binding.
     */
    public static EditText getNameEditText(RiskDetailBinding binding) {
        return binding.nameEditText;
    }
}

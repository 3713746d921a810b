/*
 * Binds a search screen to a PlanDayListViewModel2. The screen has an included title bar, a text
 * field, a clickable title text, a pull-to-refresh layout and a list. Setters and field callbacks
 * only set dirty bits and request a rebind, and executeBindings applies the affected values in one
 * pass. Bit 0x1 marks a keyword change, 0x2 a refreshing change, 0x4 a replaced view model and 0x8
 * a full rebind. The included title bar is invalidated, checked for pending work and executed
 * together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;

import app.adapter.PlanDayAdapter2;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanDayListViewModel2;

public class AssignmentImplBinding extends TitleTextBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    public final EditText inputEdit;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public androidx.databinding.InverseBindingListener inputCallback = new XgTextInverseListener(this);
    /**
     * Starts with every bit set; the call to invalidateAll() at the end of the constructor narrows it to the
     * full-rebind bit 8.
     */
    public long dirtyFlags = -1L;
    public final TitleBarBinding2 titleBack;

    static {
        // Six bound views: 0 rootLayout, 1 inputEdit, 2 titleText, 3 refreshLayout, 4 recyclerView
        // and 5 the included title_back layout, which is attached to the root at index 0.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5},
                new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public AssignmentImplBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AssignmentImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots: slot 0 is inputText and slot 1 is refreshing,
        // as dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
        );
        this.titleBack = (TitleBarBinding2) bindings[5];
        setContainedBinding(this.titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    public static EditText inputEditOf(AssignmentImplBinding binding) {
        return binding.inputEdit;
    }

    @Override
    public final void onItemClick(int query, View widget) {
        // localize variables for thread safety
        PlanDayListViewModel2 viewModel = this.viewModel;
        // A click that arrives with no view model set is ignored.
        if (viewModel != null) {
            viewModel.onClick(widget);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the included title bar even while this binding's own flags are
        // zero.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the variable id that setViewModel handles
        if (78 == variableId) {
            setViewModel((PlanDayListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PlanDayListViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the view model bit is added. Through the masks in executeBindings it reaches
            // the adapter, both commands, keyword and refreshing, but not the one-time 0x8 setup.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeInputText((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeInputText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(ObservableField<Boolean> ObservableField, int fieldId) {
        // A new value on the refreshing field arrives with field id 0. Any other id is ignored and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanDayAdapter2 adapter = null;
        BindingCommand command2 = null;
        String inputText = null;
        PlanDayListViewModel2 viewModel = this.viewModel;
        BindingCommand command = null;
        Boolean refreshing = null;
        ObservableField<String> inputText1 = null;
        ObservableField<Boolean> refreshingField = null;

        // 0xf is any bit at all. Example: a refreshing change alone (0x2) passes 0xe but not 0xc
        // or 0xd, so only refreshing is re-read and only setRefresh runs below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new view model or a full rebind. Without a view model, the adapter and
            // both commands stay null and are applied as null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        adapter = viewModel.adapter;
                        command = viewModel.searchCommand;
                        command2 = viewModel.resetCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        inputText1 = viewModel.keyword;
                    }
                    // Slot 0 here matches case 0 in onFieldChange(int, Object, int). The field is null when
                    // there is no view model.
                    updateRegistration(0, inputText1);


                    if (inputText1 != null) {
                        inputText = inputText1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        refreshingField = viewModel.refreshing;
                    }
                    // Slot 1 matches case 1 in onFieldChange(int, Object, int), and the field is
                    // null when there is no view model.
                    updateRegistration(1, refreshingField);


                    if (refreshingField != null) {
                        refreshing = refreshingField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBack.setViewModel(viewModel);
            // searchCommand is wired as the swipe-to-refresh command, and resetCommand as the
            // list's load-more command.
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, command);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, command2);
        }

        // Set up once per full rebind: the title, the inverse listener that reports inputEdit
        // edits, a linear layout manager and the click listener on titleText.
        if ((dirtyFlags & 8L) != 0) {
            this.titleBack.setTitle("作业实施");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputCallback);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, inputText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.refreshLayout, refreshing);
        }
        // Executes any pending bindings of the included title bar within the same pass.
        ViewDataBinding.executeBindingsOn(titleBack);
    }
}

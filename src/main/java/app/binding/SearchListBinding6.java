/*
 * Binds a searchable, pull-to-refresh list page to a PlanDayListViewModel. setPageModel marks the
 * model dirty. executeBindings then re-reads the model and registers each of its ObservableFields
 * under a local id, so a later change lands in onFieldChange, marks its own bit and triggers a
 * rebind. An included title bar binding is kept in step: it is invalidated, checked for pending
 * work and executed along with this binding. Taps on the inherited text view reach the model's
 * onClick through a ClickDispatcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ArrivingStationAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanDayListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SearchListBinding6 extends TextOnlyBinding2 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Declares one include in the view at slot 0: the title_back layout, whose binding is
        // placed in slot 5 of the six-slot array.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        viewsWithIds = null;
    }

    public final TitleBarBinding2 titleBack;
    public final LinearLayout container;
    public final EditText searchInput;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View.OnClickListener clickListener;

    /**
     * Receives edits from the search box once executeBindings installs the text watcher during a
     * full rebind.
     */
    public InverseBindingListener propertyListener = new ToolsApplyTextBinder(this);
    /**
     * Bits: 0x1 title field, 0x2 keyword field, 0x4 refreshing field, 0x8 model replaced, 0x10
     * everything. Read and written under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public SearchListBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    public SearchListBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observable fields this binding registers: title, keyword and
        // refreshing.
        super(bindingComponent, view, 3
                , (TextView) bindings[2]
        );
        this.titleBack = (TitleBarBinding2) bindings[5];
        setContainedBinding(this.titleBack);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.text.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        // invalidate all
        invalidateAll();
    }

    public static EditText getSearchInput(SearchListBinding6 binding) {
        return binding.searchInput;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which every mask in executeBindings includes, and also invalidates
            // the title bar so both rebind in one pass.
            dirtyFlags = 16L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the title bar has unflushed changes.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the only variable this layout takes; any other id returns false.
        if (78 == variableId) {
            setPageModel((PlanDayListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot given to updateRegistration in executeBindings, and the
                // unchecked casts rely on that order: 0 title, 1 keyword, 2 refreshing.
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1:
                return onSearchKeywordChange((ObservableField<String>) object, fieldId);
            case 2:
                return onRefreshingChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public void setPageModel(PlanDayListViewModel PageModel) {
        // Stores into the inherited viewModel field; the 0x8 bit forces every model-derived value
        // and registration to be refreshed.
        this.viewModel = PageModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.viewmodel.PlanDayListViewModel viewModel = this.viewModel;
        ArrivingStationAdapter planDayModel;
        com.fendalio.mvvmlibrary.command.BindingCommand refreshCommand;
        app.viewmodel.PlanDayListViewModel titleBackModel;
        java.lang.String titleString;
        java.lang.String searchKeywordString;
        java.lang.Boolean refreshingIndicate;
        com.fendalio.mvvmlibrary.command.BindingCommand loadMoreCommand;

        // 0x1f means something is dirty. The model's adapter and commands are read only when the
        // model itself changed or on a full rebind (0x18); a null model leaves them null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.planDayModel
                planDayModel = viewModel.planDayModel;
                // read viewModel.signInCommand
                refreshCommand = viewModel.signInCommand;
                // read viewModel.detailCommand
                loadMoreCommand = viewModel.detailCommand;
                titleBackModel = viewModel;
            } else {
                planDayModel = null;
                titleBackModel = null;
                refreshCommand = null;
                loadMoreCommand = null;
            }
            // Re-registering slot 0 on each model change moves the listener from the old typeLabel
            // field to the new one; a null model unregisters it and clears the title.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    // read viewModel.typeLabel
                    title = viewModel.typeLabel;
                } else {
                    title = null;
                }
                updateRegistration(0, title);
                titleString = title == null ? null : title.get();
            } else {
                titleString = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> searchKeyword;
                if (viewModel != null) {
                    // read viewModel.keyword
                    searchKeyword = viewModel.keyword;
                } else {
                    searchKeyword = null;
                }
                updateRegistration(1, searchKeyword);
                searchKeywordString = searchKeyword == null ? null : searchKeyword.get();
            } else {
                searchKeywordString = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> refreshing;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    refreshing = viewModel.refreshing;
                } else {
                    refreshing = null;
                }
                updateRegistration(2, refreshing);
                refreshingIndicate = refreshing == null ? null : refreshing.get();
            } else {
                refreshingIndicate = null;
            }
        } else {
            loadMoreCommand = null;
            planDayModel = null;
            titleBackModel = null;
            titleString = null;
            refreshCommand = null;
            searchKeywordString = null;
            refreshingIndicate = null;
        }
        // The swipe gesture triggers the model's signInCommand and scrolling to the end triggers
        // its detailCommand; the title bar gets the same model instance.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBack.setViewModel(titleBackModel);
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, planDayModel);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleBack.setTitle(titleString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchKeywordString);
        }
        // Done only on a full rebind: installs the text watcher that pushes edits back through
        // propertyListener, a linear layout manager, and the click listener on the text view.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, propertyListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.text.setOnClickListener(this.clickListener);
        }
        // A null refreshing value is passed straight to the swipe-refresh adapter.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.refreshLayout, refreshingIndicate);
        }
        // Runs the title bar's pending bindings in the same pass, after this binding has handed it
        // the model and title.
        executeBindingsOn(titleBack);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        app.viewmodel.PlanDayListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only one dispatcher id exists here, so the source id is not examined; the tapped view is
        // passed on to the model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }

    public final boolean onTitleChange(ObservableField<String> pageModelA,
                                  int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // The bit is marked and true asks the framework to rebind; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSearchKeywordChange(ObservableField<String> pageModelB,
                                          int fieldId) {
        switch (fieldId) {
            case 0: {
                {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onRefreshingChange(ObservableField<Boolean> pageModelC,
                                       int fieldId) {
        // Same pattern for the refreshing field: bit 0x4, which reruns only the swipe-refresh
        // state.
        switch (fieldId) {
            case 0: {
                {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                }
                return true;
            }
        }
        return false;
    }
}

/*
 * Binds a searchable list screen to a PlanListViewModel2. The keyword and selectedDate fields fill
 * the input and title text, and isRefreshing switches between a progress bar and the load-more
 * list. isLoading drives the swipe-refresh indicator, and the view model's adapters and commands
 * are attached to the two RecyclerViews. Four observable fields (local ids 0 to 3), the view model
 * and a full-rebind request each own one bit of dirtyFlags, and executeBindings recomputes a value
 * only when a mask containing its bit is set. Clicks on titleView go back to the view model's
 * onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.DeptTreeAdapter2;
import app.adapter.TodayPlanAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanListViewModel2;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class SearchListBinding8 extends BaseBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_VIEWS = null;
    public final RecyclerView listView;
    public final RecyclerView loadMoreListView;
    public final ProgressBar progressView;
    public final SwipeRefreshLayout refreshView;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 isRefreshing, 2 isLoading, 4 selectedDate, 8 keyword, 16 view model, 32 full rebind;
     * the -1 start is replaced by 32 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Given to inputField's text watcher on full rebinds, so each text edit calls this listener.
     */
    public InverseBindingListener refreshListener = new PlanTextListener(this);
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public SearchListBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEWS));
    }

    public SearchListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's inputField and slot 3 its titleView; the count 4 matches
        // the four local field ids handled by onFieldChange.
        super(bindingComponent, root, 4, (EditText) bindings[2], (TextView) bindings[3]);
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.listView = (RecyclerView) bindings[4];
        this.listView.setTag(null);
        this.refreshView = (SwipeRefreshLayout) bindings[5];
        this.refreshView.setTag(null);
        this.loadMoreListView = (RecyclerView) bindings[6];
        this.loadMoreListView.setTag(null);
        this.progressView = (ProgressBar) bindings[7];
        this.progressView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // ClickDispatcher gets this binding as its callback, so the titleView click set in
        // executeBindings ends in onItemClick.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        PlanListViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }

    public void setClickHandler(PlanListViewModel2 clickHandler) {
        this.viewModel = clickHandler;
        synchronized (this) {
            // Bit 16 marks a new view model; since 16 is in every mask below, each view and
            // registration is refreshed from it.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (78 != variableId) {
            return false;
        }
        setClickHandler((PlanListViewModel2) variable);
        return true;
    }

    public final boolean onRefreshChange(ObservableField<Boolean> observableField, int fieldId) {
        // Local field 0 is isRefreshing; only a whole-value change (field id 0) sets bit 1 and
        // returns true, so a rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onLoadingChange(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 2 is registered below to selectedDate, so bit 4 refreshes titleText.
     */
    public final boolean onKeywordChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 3 is registered below to keyword, so bit 8 refreshes inputField.
     */
    public final boolean onTitleChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRefreshChange((ObservableField) object, fieldId);
            case 1:
                return onLoadingChange((ObservableField) object, fieldId);
            case 2:
                return onKeywordChange((ObservableField) object, fieldId);
            case 3:
                return onTitleChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlanListViewModel2 viewModel = this.viewModel;
        int progressVisibility = 0;
        DeptTreeAdapter2 adapter;
        BindingCommand treeCommand;
        BindingCommand plansCommand;
        TodayPlanAdapter planAdapter;
        int listVisibility;
        Boolean refreshDate;
        String date;
        String title;
        if ((dirtyFlags & 63) != 0) {
            // Adapters and commands are re-read only when the view model or a full rebind is
            // flagged (48 = 16 | 32). A field change alone leaves them null, and they are only
            // applied under that same mask.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                adapter = viewModel.treeSelector;
                treeCommand = viewModel.onTreeSelect;
                plansCommand = viewModel.onDateSelect;
                planAdapter = viewModel.planAdapter;
            } else {
                adapter = null;
                treeCommand = null;
                plansCommand = null;
                planAdapter = null;
            }
            // 49 = 1 | 16 | 32: the refresh flag is re-read when it changed, when the model
            // changed, or on a full rebind.
            long refreshFlags = dirtyFlags & 49;
            if (refreshFlags != 0) {
                ObservableField<Boolean> field = viewModel != null ? viewModel.isRefreshing : null;
                updateRegistration(0, field);
                // safeUnbox turns a missing model, field or value into false.
                boolean refresh = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (refreshFlags != 0) {
                    // mark which visibility branch was taken
                    if (refresh) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. Example: isRefreshing true makes the
                // progress bar visible and the load-more list gone; false or null gives the
                // reverse.
                progressVisibility = refresh ? 0 : 8;
                listVisibility = refresh ? 8 : 0;
            } else {
                listVisibility = 0;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<Boolean> field = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(1, field);
                // isLoading is kept as a Boolean, null included, for the swipe-refresh adapter.
                refreshDate = field != null ? field.get() : null;
            } else {
                refreshDate = null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.selectedDate : null;
                // Slot 2 is re-pointed at the current selectedDate field, moving the observer when
                // the model changes.
                updateRegistration(2, field);
                date = field != null ? field.get() : null;
            } else {
                date = null;
            }
            if ((dirtyFlags & 56) != 0) {
                // keyword is written into inputField below.
                ObservableField<String> field = viewModel != null ? viewModel.keyword : null;
                updateRegistration(3, field);
                title = field != null ? field.get() : null;
            } else {
                title = null;
            }
        } else {
            title = null;
            adapter = null;
            treeCommand = null;
            refreshDate = null;
            date = null;
            plansCommand = null;
            planAdapter = null;
            listVisibility = 0;
        }
        // Writing only when bit 8, 16 or 32 is set stops passes caused by other fields from
        // overwriting the input text.
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.inputField, title);
        }
        // Only on full rebinds (bit 32): the text watcher, linear layout managers and click
        // listener are view setup that doesn't depend on the model.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.refreshListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.listView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.loadMoreListView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.titleText, date);
        }
        if ((dirtyFlags & 48) != 0) {
            // listView shows treeSelector and its swipe-to-refresh runs onTreeSelect, while
            // loadMoreListView shows planAdapter and its load-more runs onDateSelect; with no
            // model all four are set to null.
            ViewAdapter.setAdapter(this.listView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshView, treeCommand);
            ViewAdapter.onLoadMoreCommand(this.loadMoreListView, plansCommand);
            ViewAdapter.setAdapter(this.loadMoreListView, planAdapter);
        }
        if ((dirtyFlags & 50) != 0) {
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.refreshView, refreshDate);
        }
        // Both visibilities come from the same refresh value, so exactly one of the load-more list
        // and the progress bar is visible.
        if ((dirtyFlags & 49) != 0) {
            this.loadMoreListView.setVisibility(listVisibility);
            this.progressView.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so pending state is only this binding's flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask, so this one bit makes the next pass rebuild everything.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
}

/*
 * Binds a JobRiskListViewModel to a search screen with an input box, a clickable title, a
 * swipe-refresh layout and a RecyclerView. dirtyFlags bits: 1 for a warnCodeText change, 2 for a
 * searching change, 4 for a new view model and 8 for full invalidation. executeBindings clears
 * them and updates only the views whose masks match. One-time wiring (text watcher, linear layout
 * manager, title click listener) runs only under bit 8, while the adapter and the two commands
 * follow bits 4 and 8.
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

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.RiskJobNoticeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.JobRiskListViewModel;

public class SearchRefreshBinding2 extends KeywordBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public final View.OnClickListener clickListener3;
    /**
     * Handed to setTextWatcher during a full bind, so it is attached under bit 8 and not on every
     * change.
     */
    public InverseBindingListener textWatcher4 = new TextInverseListener(this);
    public static final SparseIntArray viewIdMap = null;
    /**
     * Starts at -1, setting every bit until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JobRiskListViewModel model = this.viewModel;
        RiskJobNoticeAdapter adapter;
        BindingCommand refreshCommand;
        BindingCommand loadMoreCommand;
        String search;
        Boolean refreshingValue;
        // 0xf is any of the four bits. When none is set, every local stays null and the masked
        // steps below touch no view.
        if ((0xfL & dirty) != 0L) {
            // 0xc means a new model or full invalidation, so the adapter and commands are re-read
            // only then, not on field changes.
            if ((dirty & 0xcL) != 0L && model != null) {
                adapter = model.adapter;
                // The refresh layout receives itemCommand and the RecyclerView's load-more
                // receives searchCommand, as bound below.
                refreshCommand = model.itemCommand;
                loadMoreCommand = model.searchCommand;
            } else {
                adapter = null;
                refreshCommand = null;
                loadMoreCommand = null;
            }
            // 0xd is bits 1, 4 and 8, the cases where the search text may differ.
            if ((dirty & 0xdL) != 0L) {
                ObservableField<String> searchField;
                if (model != null) {
                    searchField = model.warnCodeText;
                } else {
                    searchField = null;
                }
                // Local id 0 now follows the current model's warnCodeText. When the field is null
                // the old subscription is simply dropped.
                updateRegistration(0, searchField);
                if (searchField != null) {
                    search = searchField.get();
                } else {
                    search = null;
                }
            } else {
                search = null;
            }
            // 0xe is bits 2, 4 and 8, the cases where the refreshing state may differ.
            if ((dirty & 0xeL) != 0L) {
                ObservableField<Boolean> refreshingField;
                if (model != null) {
                    refreshingField = model.searching;
                } else {
                    refreshingField = null;
                }
                // Local id 1 follows the current model's searching field, so setting it toggles
                // the spinner through bit 2.
                updateRegistration(1, refreshingField);
                if (refreshingField != null) {
                    refreshingValue = refreshingField.get();
                } else {
                    refreshingValue = null;
                }
            } else {
                refreshingValue = null;
            }
        } else {
            refreshingValue = null;
            adapter = null;
            refreshCommand = null;
            search = null;
            loadMoreCommand = null;
        }
        // Typing updates warnCodeText through the inverse listener, which marks bit 1 and writes the
        // same text back here.
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.input, search);
        }
        // Bit 8 is raised only by invalidateAll, so the watcher, layout manager and title listener
        // are installed per full invalidation, not per model change.
        if ((8L & dirty) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textWatcher4);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // clickListener3 was built in the constructor with this binding as its ClickDispatcher
            // callback and id 1.
            this.title.setOnClickListener(this.clickListener3);
        }
        if ((0xcL & dirty) != 0L) {
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMoreCommand);
        }
        if ((dirty & 0xeL) != 0L) {
            // refreshingValue is null here when there is no model or no searching field.
            ViewAdapter.setRefresh(this.refreshLayout, refreshingValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local and null-checked before onClick; position is not
        // used.
        JobRiskListViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.onClick(view);
        }
    }

    public SearchRefreshBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 root layout, 1 input, 2 title, 3 refresh layout, 4
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public SearchRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for warnCodeText and slot 1 for
        // searching. The input and title views go to KeywordBinding.
        super(bindingComponent, root, 2, (EditText) bindings[1], (TextView) bindings[2]);
        this.input.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists by the first full bind that puts it
        // on the title.
        this.clickListener3 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Raises bit 4 without touching old subscriptions; executeBindings re-registers slots 0 and 1
     * against the new model's fields.
     */
    public void setViewModel(JobRiskListViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (78 != variableId) {
            return false;
        }
        setViewModel((JobRiskListViewModel) variable);
        return true;
    }

    public final boolean onChangeSearchText(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, counts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 reaches masks 0xd and 0xf, so only the input text is rebound.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeRefreshing(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 reaches mask 0xe, so only the refresh indicator is rebound.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int id) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((ObservableField) object, id);
            case 1:
                return onChangeRefreshing((ObservableField) object, id);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, because bit 8 already falls in every mask
            // executeBindings tests.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}

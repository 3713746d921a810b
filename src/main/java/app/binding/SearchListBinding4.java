/*
 * Binds a LocationCheckViewModel to a search list layout: an EditText, a swipe-refresh layout
 * around a RecyclerView, and a text view whose clicks go to the view model. dirtyFlags uses 0x1
 * and 0x2 for the two observed fields, 0x4 for a new view model and 0x8 for a full rebind.
 * executeBindings() clears them and applies only the blocks whose mask matches, in the same way as
 * PlanDayDetailBinding3.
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

import app.adapter.InspectionAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.LocationCheckViewModel;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SearchListBinding4 extends TextOnlyBinding implements ClickDispatcher.ClickCallback{

    /**
     * With no includes and no id-only views, mapBindings() finds all five views through their
     * binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayout container;
    public final EditText searchEdit;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    // listeners
    public androidx.databinding.InverseBindingListener inverseListener = new DutyTextSync(this);
    /**
     * -1 lasts only until the constructor's invalidateAll() sets 0x8.
     */
    public long dirtyFlags = -1L;

    // Listener Stubs
    public final View.OnClickListener refreshClickListener;

    public static EditText getSearchEdit(SearchListBinding4 binding) {
        return binding.searchEdit;
    }

    public SearchListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, pageTitle (id 0) and refreshing (id 1), handled in
        // onFieldChange().
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        refreshClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View item) {
        boolean res;
        LocationCheckViewModel vm1 = viewModel;
        res = vm1 != null;
        if (res) {
            vm1.onClick(item);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask (0xd, 0xe, 0xc), so one pass re-reads everything and also wires
            // the listeners and layout manager; bits set earlier are replaced.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((LocationCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LocationCheckViewModel vm) {
        // Bit 0x4 reruns the 0xc, 0xd and 0xe blocks, re-reading every field and moving both
        // registrations to the new model, but not the 0x8 wiring. A null model gives null title,
        // refresh state, adapter and command.
        this.viewModel = vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through index 0, which executeBindings() registers on pageTitle, so bit 0x1 updates
     * searchEdit's text.
     */
    public final boolean onChangeSearchText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through index 1 (refreshing); bit 0x2 updates only the refresh indicator.
     */
    public final boolean onChangeRefreshing(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationCheckViewModel vm = viewModel;
        BindingCommand vmRefreshCommand = null;
        Boolean vmRefreshing = null;
        InspectionAdapter vmListModel = null;
        String vmPageTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // listModel and refreshCommand are plain fields, not observed. They are read only on
            // the first pass or after setViewModel, so replacing them on the same view model shows
            // nothing until the view model is set again.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                vmListModel = vm.listModel;
                vmRefreshCommand = vm.refreshCommand;
            }
            // 0xd = 0x1 | 0x4 | 0x8. Example: pageTitle changes, 0x1 is set, so this block and the
            // searchEdit setText run, while 0xe and 0xc do not match and refreshing, the adapter
            // and the command are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> pageTitle = (vm != null) ? vm.pageTitle : null;
                // Index 0 has to match case 0 in onFieldChange() and bit 0x1. Index 1 below pairs with case 1
                // and bit 0x2.
                updateRegistration(0, pageTitle);
                vmPageTitle = (pageTitle != null) ? pageTitle.get() : null;
            }
            // 0xe = 0x2 | 0x4 | 0x8, so refreshing is re-read only on its own change, a new view
            // model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> refreshing = (vm != null) ? vm.refreshing : null;
                updateRegistration(1, refreshing);
                vmRefreshing = (refreshing != null) ? refreshing.get() : null;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmPageTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, inverseListener);
            // The linear layout manager is set only on the 0x8 pass, since it does not depend on
            // the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.tvText.setOnClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // refreshCommand is passed in as the refresh command. The swipe-refresh ViewAdapter is
            // imported, while the RecyclerView one on the next line is fully qualified because
            // both share the simple name ViewAdapter.
            ViewAdapter.onRefreshCommand(this.refreshLayout, vmRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, vmListModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, vmRefreshing);
        }
    }
}

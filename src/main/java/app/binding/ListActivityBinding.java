/*
 * Binds a swipe-to-refresh list screen with an included title bar to an IllegalListViewModel.
 * Setting the view model marks bit 0x2, and a change of its observed refreshing field marks 0x1
 * through onFieldChange. invalidateAll marks 0x4 and also invalidates the title bar.
 * executeBindings pushes the adapter and commands into the refresh layout and recycler, applies
 * the refresh state, and finally runs the title bar's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AuditIllegalAdapter;
import app.viewmodel.IllegalListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ListActivityBinding extends ViewModelBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 includes the title_back layout, whose binding lands at index 3 of
        // the four mapped entries.
        sIncludes.setIncludes(0, new String[] {"title_back"}, new int[] {3}, new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBarBinding2 titleBack;
    public final RecyclerView recyclerView;

    public ListActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the view model's refreshing flag.
        super(bindingComponent, root, 1);
        this.titleBack = (TitleBarBinding2) bindings[3];
        setContainedBinding(this.titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because it is bound from
        // executeBindings here.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((IllegalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(IllegalListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public final boolean onChangeRefreshing(ObservableField<Boolean> refreshing, int fieldId) {
        // Only fieldId 0 marks the refreshing bit; other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllegalListViewModel viewModel = this.viewModel;
        Boolean refreshingGet = null;
        // Mask 0x7 covers every bit, so the refreshing lookup runs on any change.
        long refreshFlags = dirtyFlags & 0x7L;

        AuditIllegalAdapter viewModelAdapter = null;
        BindingCommand viewModelAuditCommand = null;
        BindingCommand viewModelDetailCommand = null;
        IllegalListViewModel titleViewModel = null;
        ObservableField<Boolean> viewModelRefresh = null;

        if (refreshFlags != 0) {
            // Adapter, commands and the title view model are read only when the view model was set
            // or a full rebind was requested. A refreshing-only change leaves them null, and they
            // are not pushed below either.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.adapter;
                viewModelAuditCommand = viewModel.auditCommand;
                viewModelDetailCommand = viewModel.detailCommand;
                titleViewModel = viewModel;
            }
            if (viewModel != null) {
                viewModelRefresh = viewModel.refreshing;
            }
            // Registration runs on each pass, so slot 0 follows whatever refreshing field the
            // current view model holds.
            updateRegistration(0, viewModelRefresh);

            if (viewModelRefresh != null) {
                refreshingGet = viewModelRefresh.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBack.setViewModel(titleViewModel);
            // The audit command is bound as the pull-to-refresh action, and the detail command as
            // the recycler's load-more action.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelAuditCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelDetailCommand);
        }
        // The fixed title text and a linear layout manager are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBack.setTitle("违章");
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if (refreshFlags != 0) {
            // refreshingGet stays null when the view model or its refreshing field is null.
            ViewAdapter.setRefresh(this.refreshLayout, refreshingGet);
        }
        // The title bar binds last, after setViewModel and setTitle above have marked it dirty.
        ViewDataBinding.executeBindingsOn(titleBack);
    }

    /**
     * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    public long mDirtyFlags = -1L;
}

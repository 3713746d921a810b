/*
 * Binds a PlanVideoListViewModel to a screen with an included title bar, a SwipeRefreshLayout and
 * a RecyclerView. A full rebind sets fixed titles and a linear layout manager. A new view model
 * passes itself to the title bar and wires the adapter, the refresh command and the load-more
 * command. The view model's loading field is observed at local id 0, so setting it flags bit 0x1
 * and the next pass updates only the refresh indicator. Every pass also runs the nested title
 * binding, and pending or invalidated state is checked on both bindings.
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

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.MountVideoAdapter;
import app.viewmodel.PlanVideoListViewModel;

public class RefreshListBinding13 extends SimpleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding2 titleBinding;

    public long dirtyFlags = -1L;


    static {
        // One include at root slot 0: the title_back_more layout fills binding slot 3, which
        // becomes titleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_back_more"},
                new int[]{3},
                new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }

    public RefreshListBinding13(DataBindingComponent bindingComponent, View root) {
        // Resolves four slots: 0 content layout, 1 refresh layout, 2 recycler view, 3 the included
        // title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, the loading flag, which executeBindings registers
        // at local id 0.
        super(bindingComponent, root, 1);

        titleBinding = (ToolbarBinding2) bindings[3];
        // Nests the title bar's binding so that it belongs to this one and runs when
        // executeBindingsOn is called below.
        setContainedBinding(titleBinding);

        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);

        refreshLayout = (SwipeRefreshLayout) bindings[1];
        refreshLayout.setTag(null);

        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    /**
     * Field id 0 is the whole-value change that an ObservableField reports when set. It marks bit
     * 0x1 and returns true so the framework schedules a rebind; other ids are ignored.
     */
    public final boolean onLoadingFieldChanged(ObservableField<Boolean> loadingField, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }

            return true;

        }

        return false;

    }

    @Override
    public void executeBindings() {

        long dirtyFlagsCache;

        PlanVideoListViewModel handler;

        // Reads and clears the bits in one locked step, so a change arriving meanwhile is kept for
        // the next pass.
        synchronized (this) {

            dirtyFlagsCache = dirtyFlags;

            dirtyFlags = 0;

        }

        MountVideoAdapter videoAdapterRecyclerViewAdapter = null;
        BindingCommand searchCommandBindingCommand = null;
        BindingCommand moreCommandBindingCommand = null;
        Boolean loadingGetValue = null;
        ObservableField<Boolean> loading = null;

        handler = viewModel;

        loading = null;

        // 0x7 means loading changed, the view model changed, or a full rebind. Each of these
        // re-reads the loading value.
        if ((dirtyFlagsCache & 0x7L) != 0) {

            videoAdapterRecyclerViewAdapter = null;

            searchCommandBindingCommand = null;

            moreCommandBindingCommand = null;

            // The adapter and the commands can change only with the view model or on a full
            // rebind, so a loading-only change (0x1) does not read them.
            if ((dirtyFlagsCache & 0x6L) != 0 && handler != null) {
                videoAdapterRecyclerViewAdapter = handler.videoAdapter;
                searchCommandBindingCommand = handler.searchCommand;
                moreCommandBindingCommand = handler.moreCommand;
            }

            if (handler != null) {
                loading = handler.loading;
            }

            // Re-registering at local id 0 moves the observer to the current model's loading field
            // and drops the old one. With a null model, nothing stays registered.
            updateRegistration(0, loading);

            if (loading != null) {
                loadingGetValue = loading.get();
            }
        }

        if ((dirtyFlagsCache & 0x6L) != 0) {
            titleBinding.setViewModel(handler);
            ViewAdapter.onRefreshCommand(this.refreshLayout, searchCommandBindingCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, videoAdapterRecyclerViewAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, moreCommandBindingCommand);
        }

        // The titles and the layout manager never change, so they are set only on a full rebind.
        if ((dirtyFlagsCache & 0x4) != 0) {
            titleBinding.setTitle("挂载");
            titleBinding.setSubtitle("挂载视频");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }

        // For example, loading.set(true) sets bit 0x1. The next pass re-reads the value and runs
        // only this call, skipping the 0x6 and 0x4 blocks.
        if ((dirtyFlagsCache & 0x7L) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, loadingGetValue);
        }

        // Runs the nested title binding on every pass so that the view model and titles just
        // passed to it take effect.
        ViewDataBinding.executeBindingsOn(titleBinding);

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }

        }

        // Pending work in the nested title bar counts as pending here too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x4L;

        }

        // Invalidates the nested title binding as well, so both rebind fully.
        titleBinding.invalidateAll();

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading field, exists; the cast assumes it was registered as an
        // ObservableField of Boolean.
        switch (localFieldId) {

            case 0:
                return onLoadingFieldChanged((ObservableField<Boolean>) object, fieldId);

        }

        return false;

    }

    /**
     * Sets bit 0x2 and notifies property id 78; the next pass rewires the title bar, adapter and
     * commands and moves the loading registration.
     */
    public void setViewModel(PlanVideoListViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(78);

        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only property id 78 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (78 == variableId) {
            setViewModel((PlanVideoListViewModel) variable);
        } else {

            variableSet = false;

        }

        return variableSet;

    }

}

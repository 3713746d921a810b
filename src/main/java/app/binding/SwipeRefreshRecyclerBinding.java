/*
 * Binds a tool-application list page made of an included title bar, a SwipeRefreshLayout and a
 * RecyclerView, driven by a ToolsApplyListViewModel. Dirty bits are 0x1 for the view model's
 * refreshing field, 0x2 for the view model and 0x4 for a full refresh. The setter and the field
 * callback OR in bits. executeBindings takes and clears them under the lock, writes the adapter,
 * commands and spinner state, then runs the title bar's bindings.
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

import app.adapter.ToolsApplyAdapter;
import app.viewmodel.ToolsApplyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SwipeRefreshRecyclerBinding extends TitleBackBinding2 {

    /**
     * One include, title_back, at slot 3 under the root at slot 0. There are four slots in all,
     * with the swipe layout at 1 and the RecyclerView at 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray views;

    public long dirtyFlags = -1L;

    public final TitleBarBinding2 titleBinding;

    public final LinearLayout rootLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    static {
        includes.setIncludes(0, new String[]{"title_back"}, new int[]{3}, new int[]{R.layout.title_back});
        views = null;
    }

    public SwipeRefreshRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, views));
    }

    public SwipeRefreshRecyclerBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // A local field count of 1 reserves id 0 for the observed refreshing field.
        super(bindingComponent, view, 1);
        titleBinding = (TitleBarBinding2) bindings[3];
        setContainedBinding(titleBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) bindings[1];
        swipeRefresh.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setViewModel(ToolsApplyListViewModel viewModel) {
        // The view model is kept in the superclass field titleModel, which executeBindings reads.
        this.titleModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((ToolsApplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change that ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelLoadingGet = null;
        ToolsApplyAdapter adapter = null;
        BindingCommand refresh = null;
        BindingCommand loadMore = null;
        ToolsApplyListViewModel viewModel = this.titleModel;
        ObservableField<Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Adapter and commands are read only for view model or full-refresh bits. A refreshing
            // change alone, 0x1, leaves them null but also skips the block that writes them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModel.refreshCommand
                    refresh = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    loadMore = viewModel.loadMoreCommand;
                }
            }

            // Unlike the other reads, refreshing is read for any bit, so a new view model or a
            // full refresh also re-registers and re-reads it.
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelLoading = viewModel.refreshing;
            }
            // Ties local field 0 to the current refreshing field so its changes arrive through
            // onFieldChange; a null field removes the registration.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.refreshing.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBinding.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.swipeRefresh, refresh);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMore);
        }
        // The title and the setLayoutManager call run only on a full refresh, not when the view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleBinding.setTitle("工器具领用申请");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under any bit, so the spinner follows the refreshing value read above. With no
            // view model or no field, that value is null.
            ViewAdapter.setRefresh(this.swipeRefresh, viewModelLoadingGet);
        }
        // Applies the title bar's pending bindings, including the view model and title set above,
        // in the same pass.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar's pending work also makes this binding pending.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, which hits every mask above, and invalidates the
                // title bar so both rebind completely.
                dirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    }

/*
 * Binds a pull-to-refresh list page to an ArriveSearchViewModel: a SwipeRefreshLayout, a
 * RecyclerView with a linear layout manager, and an included title bar. Setting the view model
 * supplies the station adapter, the refresh and load-more commands, and the title bar's view
 * model. The loading ObservableField is registered in slot 0, so a change to it alone updates only
 * the refresh indicator. executeBindings consumes the dirty bits under a lock, then rebinds the
 * title bar.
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

import app.adapter.StationAdapter;
import app.viewmodel.ArriveSearchViewModel;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class RefreshListBinding6 extends ViewModelBinding {
    /**
     * Four slots. title_back is included into the root at slot 3 and cast to TitleBarBinding2 in
     * the constructor; with no id map, views are found by tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 loading field changed, 0x2 view model set, 0x4 full invalidation. The -1 start
     * value is replaced with 0x4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TitleBarBinding2 includedTitle;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    static {
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{3}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    public RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, for viewModel.loading.
        super(bindingComponent, root, 1);
        this.includedTitle = (TitleBarBinding2)bindings[3];
        setContainedBinding(this.includedTitle);

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout)bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks 0x2, which lies in both the 0x6 and 0x7 masks, so the adapter, commands, title bar and
     * loading state are all re-read.
     */
    public void setPageViewModel(ArriveSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (78 == variableId) {
            setPageViewModel((ArriveSearchViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ArriveSearchViewModel viewModel = this.mViewModel;
        Boolean viewModelLoading = null;
        // 0x7 covers every bit, so the loading field is re-read and re-registered on any rebind.
        // With no bits set, none of the view updates below run.
        long loadingFlags = 0x7L & dirtyFlags;
        StationAdapter stationAdapter;
        BindingCommand loadMoreCommand;
        BindingCommand refreshCommand;
        ArriveSearchViewModel titleViewModel;
        if (loadingFlags != 0L) {
            // Only a new view model or a full invalidation (0x6) reads the adapter and commands.
            // On a loading change alone they stay null, and the 0x6 block below skips them.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                stationAdapter = viewModel.stationManager;
                refreshCommand = viewModel.refreshCommand;
                loadMoreCommand = viewModel.loadMoreCommand;
                titleViewModel = viewModel;
            }
            else {
                stationAdapter = null;
                titleViewModel = null;
                refreshCommand = null;
                loadMoreCommand = null;
            }
            ObservableField<Boolean> loadingField;
            if (viewModel != null) {
                loadingField = viewModel.loading;
            }
            else {
                loadingField = null;
            }
            // Points slot 0 at the current view model's loading field, or clears the registration
            // when the view model or field is null.
            updateRegistration(0, loadingField);
            if (loadingField != null) {
                viewModelLoading = loadingField.get();
            }
        }
        else {
            stationAdapter = null;
            titleViewModel = null;
            refreshCommand = null;
            loadMoreCommand = null;
        }
        if ((0x6L & dirtyFlags) != 0L) {
            this.includedTitle.setViewModel(titleViewModel);
            // The refresh command goes on the swipe layout, and the adapter and load-more command
            // go on the recycler. The two ViewAdapter classes come from different packages of the
            // same library.
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, stationAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMoreCommand);
        }
        // Only on full invalidation: the fixed title and the linear layout manager, which need no
        // view-model data.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.includedTitle.setTitle("\u5230\u5c97\u5230\u4f4d");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Worked case: loading.set(true) marks 0x1. 0x7 is set, so loading is read as true and
        // passed to setRefresh, while 0x6 is clear and the adapter, commands and title stay
        // untouched. A null view model or field passes null.
        if (loadingFlags != 0L) {
            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoading);
        }
        // Runs the title bar's pending work after its view model and title were set above.
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

}

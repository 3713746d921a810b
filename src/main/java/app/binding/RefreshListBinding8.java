/*
 * Binds a swipe-to-refresh list screen to an IllegalListViewModel2: the view model supplies the
 * list adapter, two commands and an observable loading flag, and an included title bar receives
 * the same model. Setting the presenter or a change in the loading field sets a bit in dirtyFlags.
 * executeBindings takes a snapshot of the bits, pushes only the affected values to the views, and
 * then lets the title bar bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.IllegalAdapter;
import app.viewmodel.IllegalListViewModel2;

public class RefreshListBinding8 extends app.binding.ContentBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 3 is filled by an included title_back layout inside the root at slot 0.
        INCLUDES.setIncludes(0, new String[] {"title_back"}, new int[] {3}, new int[] {R.layout.title_back});
        VIEWS_WITH_IDS = null;
    }
    /**
     * Bits: 0x1 loading field change, 0x2 presenter, 0x4 full invalidation.
     */
    public long dirtyFlags = -1L;
    public final app.binding.TitleBarBinding2 includedTitleBar;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public RefreshListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.loading.
        super(bindingComponent, root, 1);
        this.includedTitleBar = (app.binding.TitleBarBinding2) bindings[3];
        // Links the included title bar to this binding as its container.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every block in executeBindings, because each mask there
                // contains it.
                dirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted, as an IllegalListViewModel2. Other ids return false.
        if (78 == variableId) {
            setPresenter((IllegalListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 so the adapter, both commands and the title bar model are taken from the new
     * presenter.
     */
    public void setPresenter(@Nullable IllegalListViewModel2 Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. It marks 0x1, which refreshes the refreshing state but leaves the
     * adapter and commands alone.
     */
    public final boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IllegalAdapter viewModelListModel = null;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        IllegalListViewModel2 viewModel = this.viewModel;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelBackCommand = null;
        java.lang.Boolean viewModelLoadingGet = null;

        // The loading field is re-read for any of the three bits. The adapter and commands need
        // 0x2 or 0x4, because only a new view model can change them.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listModel
                    viewModelListModel = viewModel.listModel;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Registers slot 0 on the current loading field so that its later changes reach
            // onChangeLoading. When the field is null, nothing is observed.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedTitleBar.setViewModel(viewModel);
            // The refresh gesture is bound to backCommand, and loading more items while scrolling
            // is bound to searchCommand.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelBackCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelListModel);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelSearchCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The boxed Boolean is passed on as it is, so it is null when the model or its loading
            // field is missing.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title text and a linear layout manager do not depend on data, so they are set
            // only on full invalidation.
            this.includedTitleBar.setTitle("违章");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs after the model and title were pushed to the title bar above, so it binds them in
        // this pass.
        executeBindingsOn(includedTitleBar);
    }
}

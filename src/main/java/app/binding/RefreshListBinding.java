/*
 * Binds an IllegalRecordViewModel to a swipe-to-refresh RecyclerView under an included title bar.
 * setViewModel() or an observed change to viewModel.loading sets dirty bits and requests a rebind.
 * executeBindings() later takes and clears those bits and pushes only the affected values into the
 * views. onFieldChange() routes local field 0 to the title include and 1 to loading, and every
 * pass ends by running the title include's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.ChangeRecordAdapter3;
import app.viewmodel.IllegalRecordViewModel;

/**
 * Refreshable list under an included title bar. Dirty bits are 0x1 for the title include, 0x2 for
 * viewModel.loading, 0x4 for viewModel and 0x8 for a full rebind set by invalidateAll().
 */
public class RefreshListBinding extends TitleBackBaseBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x8 alone.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds the title_back include, whose binding lands in slot 3 of the
        // four mapped slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0
                , new String[] {"title_back"}
                , new int[] {3}
                , new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange();
        // slot 3 is the included title binding.
        super(bindingComponent, root, 2
                , (TitleBarBinding2) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to zero under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllegalRecordViewModel viewModelValue3 = this.viewModel;
        ChangeRecordAdapter3 viewModelValue = null;
        BindingCommand viewModelRefreshCommand = null;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;


        // Mask 0xe covers loading, viewModel and full rebind. For example, a loading change alone
        // gives 0x2: it skips the adapter and command reads under 0xc, but loading is still
        // re-read and re-registered.
        if (((dirtyFlags & 0xeL) != 0)) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelValue3 != null) {
                    // read viewModel.adapter
                    viewModelValue = viewModelValue3.adapter;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModelValue3.refreshCommand;
                }
            }
                // read viewModel.loading
                viewModelLoading = (viewModelValue3 != null) ? viewModelValue3.loading : null;
            // Local field 1 here matches case 1 in onFieldChange(), which turns changes of this field into bit
            // 0x2.
            updateRegistration(1, viewModelLoading);

            // If the view model or its loading field is null, viewModelLoadingGet stays null and
            // is still passed to setRefresh below.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Only a new view model or a full rebind reassigns the title's view model, the refresh
        // command and the adapter, so a loading toggle leaves the adapter in place.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBack.setViewModel(viewModelValue3);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelValue);
        }
        // The constant title and the linear layout manager are applied only on a full rebind;
        // setViewModel() alone does not reach here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleBack.setTitle("违章整改");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
        ViewDataBinding.executeBindingsOn(titleBack);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x8 passes the 0xe, 0xc and 0x8 masks, so it
            // covers every branch of executeBindings().
            mDirtyFlags = 0x8L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is viewModel's variable id and also the property notified in setViewModel(); other
        // ids return false without effect.
        if (78 == variableId) {
            setViewModel((IllegalRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(IllegalRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xc and 0xe masks, so the next pass re-reads the adapter, the
            // command and loading, and moves the registration to the new loading field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding2) object, fieldId);
            case 1 :
                return onChangeRefreshing((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Bit 0x1 has no branch in executeBindings(); it only keeps hasPendingBindings() reporting pending
     * work.
     */
    public final boolean onChangeTitle(TitleBarBinding2 ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks loading dirty with 0x2; returning true lets the framework request the
     * rebind.
     */
    public final boolean onChangeRefreshing(ObservableField<java.lang.Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}

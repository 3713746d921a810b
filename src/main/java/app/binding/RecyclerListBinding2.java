/*
 * Binds a PageViewModel to a list screen made of a RecyclerView inside a LinearLayout.
 * setViewModel() stores the model in the inherited field and marks bit 0x1. executeBindings()
 * reads the model's adapter and gives it to the RecyclerView when the model changes or on the
 * initial pass (bit 0x2). A linear layout manager is set on the initial pass only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VersionAdapter;
import app.viewmodel.PageViewModel;
import androidx.databinding.DataBindingComponent;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class RecyclerListBinding2 extends BaseTitleBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    /**
     * Replaced by 0x2 in invalidateAll() at the end of construction, so the first pass sees only the initial
     * bit.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange() always returns false.
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PageViewModel viewModel) {
        // The view model is kept in the inherited viewModel field, which executeBindings() reads.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 78 matches the setVariable() branch for setViewModel().
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 78 returns false, meaning the variable does not belong to this layout.
        if (78 == variableId) {
            setViewModel((PageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together under the lock, so a setViewModel() call during the
        // pass triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PageViewModel viewModel = this.viewModel;

        VersionAdapter viewModelDictionaryAdapter = null;

        // Mask 0x3 means bit 0x1 (new model) or bit 0x2 (initial pass). A null model leaves the
        // adapter null, and that null is still passed to setAdapter().
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelDictionaryAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAdapter(this.recyclerView, viewModelDictionaryAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the pass that invalidateAll() sets up, not on later view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2. Since 0x2 also satisfies mask 0x3, the adapter is rebound along with
            // the layout manager.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

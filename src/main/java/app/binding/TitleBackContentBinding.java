/*
 * Binds a screen with an included title bar and a recycler list to a RiskListViewModel. The view
 * model and its category, as title, go to the title bar, and the list gets a linear layout
 * manager. Bit 0x1 means a new view model and 0x2 a full rebind. invalidateAll and
 * hasPendingBindings also cover the title bar, and executeBindings ends by running the title bar's
 * pending bindings in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;

import app.viewmodel.RiskListViewModel;

public class TitleBackContentBinding extends RiskBaseBinding {
    /**
     * Three binding slots; the included title bar is declared on the root (index 0) with tag
     * title_back and goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray INCLUDE_SPARSE_KEYS = null;
    public final TitleBarBinding2 titleBack;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    static {
        INCLUDE_BINDINGS.setIncludes(0, new String[] {"title_back"}, new int[] {2}, new int[] {R.layout.title_back});
    }

    public TitleBackContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDE_BINDINGS, INCLUDE_SPARSE_KEYS));
    }
    public TitleBackContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence a local field count of 0 and an onFieldChange
        // that always returns false. The recycler view from slot 1 goes to the superclass.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.titleBack = (TitleBarBinding2) bindings[2];
        setContainedBinding(titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. It is in both masks of executeBindings, so every step
            // runs on the next pass.
            mDirtyFlags = 2L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((RiskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RiskListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        RiskListViewModel currentViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (currentViewModel != null) {
                // category is read as a plain field, so a change to it shows only after
                // setViewModel or a full rebind.
                viewModelTitle = currentViewModel.category;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBack.setViewModel(currentViewModel);
            this.titleBack.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The layout manager is set only on a full rebind, not when the view model is
            // replaced.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Flushes the title bar's pending bindings now, after setViewModel and setTitle have
        // queued its changes.
        executeBindingsOn(this.titleBack);
    }
}

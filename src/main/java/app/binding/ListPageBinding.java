/*
 * Binds a list page to a PlanListViewModel3: an included title bar, a container and a
 * RecyclerView. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then passes the model and its selectedType to the title bar and puts its
 * planPicker adapter on the RecyclerView. Bit 0x2 is set only by invalidateAll and also installs a
 * linear layout manager. The included title bar binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.CheckRecordAdapter2;
import app.viewmodel.PlanListViewModel3;

public class ListPageBinding extends ListViewModelBinding {
    /**
     * Three binding slots: 0 is the root container, 1 is the RecyclerView and 2 is the included
     * title_back binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public final TitleBarBinding2 titleBack;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full pass. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    static {
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{2}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }
    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBack = (TitleBarBinding2) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBack);
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that data binding places on views for mapBindings.
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidate all to ensure onDirty callbacks are processed.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set here, but the 0x3 masks in executeBindings include it, so a full
            // pass still reads the view model.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run again on the next pass.
        titleBack.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // 78 is the only id this binding accepts. Any other id returns false, which tells the
        // caller the variable was not consumed.
        if (78 == variableId) {
            setViewModel((PlanListViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(PlanListViewModel3 ViewModel) {
        this.listViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // The flags are copied and cleared under the lock. Any change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String listViewModelSelectedType = null;
        PlanListViewModel3 viewModel = this.listViewModel;
        CheckRecordAdapter2 listViewModelPlanPicker = null;
        // Mask 0x3 means a model change or a full pass. After invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the model fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, both locals stay null and are passed on as null.
            if (viewModel != null) {
                // read listViewModel.planPicker
                listViewModelPlanPicker = viewModel.planPicker;
                // read listViewModel.selectedType
                listViewModelSelectedType = viewModel.selectedType;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBack.setViewModel(viewModel);
            this.titleBack.setTitle(listViewModelSelectedType);
            ViewAdapter.setAdapter(this.recyclerView, listViewModelPlanPicker);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full pass, because setViewModel sets only bit 0x1.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs the child title bar's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(titleBack);
    }
}

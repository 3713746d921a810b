/*
 * Binds a review-record screen, made of an included title bar and a RecyclerView, to a
 * ViolationDetailViewModel. It watches no observable fields. Only setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) triggers a rebind. model.adapter is read once per pass, so a later
 * change to that field is not seen until the view model is set again or the binding is
 * invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViolationDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class ReviewRecordListBinding extends SimpleBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recordList;
    public final TitleBarBinding2 titleBack;
    public long dirtyFlags = -1;

    static {
        includes = new IncludedLayouts(3);
        // The title_back include sits under the root at slot 2. Slot 0 is the container and slot 1
        // is the list.
        includes.setIncludes(0, new String[] {"title_back"}, new int[] {2}, new int[] {R.layout.title_back});
        viewsWithIds = null;
    }

    public ReviewRecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ReviewRecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.titleBack = (TitleBarBinding2) bindings[2];
        setContainedBinding(this.titleBack);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recordList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recordList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty nested title bar also counts as pending work.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, and both masks in executeBindings() contain it, so the first pass does all the
            // work.
            dirtyFlags = 2;
        }
        // Invalidates the title bar too, so a full rebind re-applies its title.
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((app.viewmodel.ViolationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ViolationDetailViewModel ViewModel) {
        // Stored in the inherited model field, which executeBindings reads.
        this.model = ViewModel;
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.viewmodel.ViolationDetailViewModel model = this.model;
        app.adapter.ActivitiTaskDetailAdapter modelAdapter = null;

        // Both 0x1 and 0x2 re-read the adapter. With a null model, the adapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title bar receives the ViolationDetailViewModel. With a null model, both the
            // title bar's model and the list adapter are set to null.
            this.titleBack.setViewModel(model);
            ViewAdapter.setAdapter(this.recordList, modelAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The constant title and the linear layout manager are applied only on a full
            // invalidate, not when the view model is replaced.
            this.titleBack.setTitle("审核记录");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recordList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs the nested title bar's pending bindings now, so it updates in the same pass.
        executeBindingsOn(this.titleBack);
    }
}

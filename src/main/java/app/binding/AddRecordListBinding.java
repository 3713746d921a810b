/*
 * Binds a screen made of an included toolbar layout and a RecyclerView to a RiskMeasureViewModel.
 * Three dirty bits drive the updates: setViewModel sets 0x2, a change reported by the observed
 * model.title field sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears these
 * bits under the lock, then updates only the view groups whose mask matches. The title value
 * becomes the toolbar's subtitle, model.adapter goes to the list, and the nested toolbar binding
 * is run at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskMeasureViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class AddRecordListBinding extends SimpleItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final androidx.recyclerview.widget.RecyclerView addRecordList;
    public final android.widget.LinearLayout container;
    public final ToolbarBinding2 titleBackMore;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before the
     * first pass runs.
     */
    public long dirtyFlags = -1;

    static {
        // Three binding slots: 0 is the container, 1 is the list, and 2 is the toolbar include
        // placed under the root. The slot count must match the 3 passed to mapBindings.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"title_back_more"}, new int[] {2}, new int[] {R.layout.title_back_more});
        viewsWithIds = null;
    }

    public AddRecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public AddRecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot. Slot 0 is the one executeBindings registers for model.title.
        super(bindingComponent, root, 1
        );
        this.titleBackMore = (ToolbarBinding2) bindings[2];
        // Links the included toolbar binding to this one, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.titleBackMore);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view carries no stale
        // binding tag.
        this.container.setTag(null);
        this.addRecordList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.addRecordList.setTag(null);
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
        // The screen still has pending work while only the nested toolbar is dirty.
        if (titleBackMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set. Every mask in executeBindings() contains it, so the first pass fills title,
            // subtitle, adapter and list setup.
            dirtyFlags = 4;
        }
        // The toolbar is invalidated as well, so a full rebind also refills the included layout.
        titleBackMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the only variable id this layout accepts. Any other id returns false, which tells
        // the caller the variable was not taken.
        if (78 == variableId) {
            setViewModel((app.viewmodel.RiskMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RiskMeasureViewModel ViewModel) {
        // Stored in the inherited model field, which executeBindings reads.
        this.model = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeName(ObservableField<java.lang.String> Name, int fieldId) {
        // Only fieldId 0, the id reported for a whole-value change, marks the title bit. Any other
        // id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during the
        // pass sets its bit again and is picked up by a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String nameGet = null;
        app.viewmodel.RiskMeasureViewModel model = this.model;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        app.adapter.RiskMeasureAdapter modelAdapter = null;

        // Any of the three bits re-reads title and adapter. For example, a title-only change (0x1)
        // passes here and at the subtitle step, but it skips the 0x6 and 0x4 blocks.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
                // Slot 0 is routed by onFieldChange() to onChangeName. The field is null when no model is set.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    nameGet = modelTitle.get();
                }
        }
        // Only a new view model or a full invalidate reaches this block. With a null model, the
        // toolbar gets null and the list adapter is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBackMore.setViewModel(model);
            ViewAdapter.setAdapter(this.addRecordList, modelAdapter);
        }
        // The fixed title and the linear layout manager depend on no variable, so only a full
        // invalidate applies them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleBackMore.setTitle("添加");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.addRecordList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // nameGet is null when the model or its title field is null, and the subtitle is then
            // set to null.
            this.titleBackMore.setSubtitle(nameGet);
        }
        // Runs the toolbar's pending bindings now, so it updates in the same pass as this screen.
        executeBindingsOn(this.titleBackMore);
    }
}

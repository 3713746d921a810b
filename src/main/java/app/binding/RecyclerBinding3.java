/*
 * Binds a screen with an included title bar and a recycler list to a PlanDayDetailViewModel kept
 * in the inherited toolbar field. setViewModel stores it and marks bit 0x4; changes to its
 * stationAdapter and title fields reach onFieldChange and mark bits 0x1 and 0x2. executeBindings
 * rereads only the dirty fields, hands the adapter to the recycler and the title and view model to
 * the title bar, and then runs the title bar's own bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PlanDayDetailAdapter;
import app.viewmodel.PlanDayDetailViewModel;

public class RecyclerBinding3 extends BaseToolbarBinding {

    /**
     * Layout index 0 includes title_back, whose binding lands in slot 2 of the 3-slot array; no
     * other view needs an id, so sViewsWithIds stays null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"title_back"},
                new int[] {2},
                new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 stationAdapter field, 0x2 title field, 0x4 view model replaced, 0x8 full
     * invalidation; invalidateAll in the constructor overwrites this initial -1 with 0x8.
     */
    public long mDirtyFlags = -1;

    public final TitleBarBinding2 titleBack;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches cases 0 and 1 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2
        );

        this.titleBack = (TitleBarBinding2) bindings[2];
        // Registering the title bar as a contained binding routes its rebind requests through this
        // binding; it is also flushed at the end of executeBindings.
        setContainedBinding(titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x8 is in every mask and 0x4 in every mask but the 0x8-only layout-manager block, so a new
     * view model rebinds everything except the layout manager.
     */
    @Override  public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanDayDetailAdapter itemsGet=null;
        String titleGet=null;
        PlanDayDetailViewModel viewModel = toolbar;
        ObservableField<PlanDayDetailAdapter> items=null;
        ObservableField<String> title=null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationAdapter
                        items = viewModel.stationAdapter;
                    }
                    // Observes the adapter field under local id 0, matching case 0 of
                    // onFieldChange; with no view model it passes null and drops the old
                    // registration.
                    updateRegistration(0, items);

                if (items != null) {
                    // read viewModel.items.get()
                    itemsGet = items.get();
                }
            }
            // For example, title.set(...) marks only 0x2: 0xe matches but 0xd and 0xc do not, so
            // only the title is reread and only setTitle runs, leaving the adapter and the title
            // bar's view model as they were.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    updateRegistration(1, title);

                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleBack.setTitle(titleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.setAdapter(this.recyclerView, itemsGet);
        }
        // Installs a linear layout manager once per full invalidation, since it does not depend on
        // the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        ViewDataBinding.executeBindingsOn(titleBack);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8;
        }
        this.titleBack.invalidateAll();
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
        // Only variable id 78 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (78 == variableId) {
            setViewModel((PlanDayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PlanDayDetailViewModel ViewModel) {
        this.toolbar = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableField<PlanDayDetailAdapter>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(ObservableField<PlanDayDetailAdapter> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

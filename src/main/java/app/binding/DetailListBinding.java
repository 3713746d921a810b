/*
 * Holds a list screen's root layout, RecyclerView and an included title bar binding, and refreshes
 * them from a PlanDaySelectViewModel. setViewModel() marks bit 1 and schedules a rebind.
 * executeBindings() then passes the view model to the title bar and installs the view model's plan
 * adapter; on the static pass it also sets the fixed title and a linear layout manager. The
 * included binding is invalidated, checked and executed together with this one, so one pass
 * updates both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlanDaySelectViewModel;

import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import app.adapter.DutyListPlanAdapter;

/**
 * Binds a list screen with an included title bar, driven by a PlanDaySelectViewModel. Mask 3 means
 * view model or static. The first pass after invalidateAll() therefore also pushes a null view model and
 * adapter.
 */
public class DetailListBinding extends BaseViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: view model, bit 1: static bindings
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TitleBarBinding2 titleBack;

    static {
        // The table covers the three binding slots and puts the title_back layout's binding at
        // slot 2 under root slot 0, which is why bindings[2] is a TitleBarBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{2}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public DetailListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBack = (TitleBarBinding2) bindings[2];
        // Registers the title bar as a child binding, so its rebind requests are handled through
        // this binding.
        this.setContainedBinding(this.titleBack);
        LinearLayout layout = (LinearLayout) bindings[0];
        this.rootLayout = layout;
        this.rootLayout.setTag(null);
        RecyclerView listView = (RecyclerView) bindings[1];
        this.recyclerView = listView;
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(PlanDaySelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        PlanDaySelectViewModel model;
        if (78 == variableId) {
            model = (PlanDaySelectViewModel) variable;
            this.setViewModel(model);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PlanDaySelectViewModel viewModel = this.viewModel;
        DutyListPlanAdapter adapter = null;
        // The adapter is read only when the view model or static bit is dirty and a view model is
        // set; otherwise it stays null.
        if ((3L & dirtyFlags) != 0L && viewModel != null) {
            adapter = viewModel.planAdapter;
        }

        if ((3L & dirtyFlags) != 0L) {
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.setAdapter(this.recyclerView, adapter);
        }

        // Bit 2 on its own runs once per invalidateAll(). The fixed title and the linear layout
        // manager do not depend on the view model.
        if ((2L & dirtyFlags) != 0L) {
            this.titleBack.setTitle("\u5230\u5c97\u5230\u4f4d\u8be6\u60c5");
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        // Runs the title bar's pending bindings after the setViewModel() and setTitle() calls
        // above, so it shows their values in this same pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A change pending only in the included title bar still counts as pending here.
        if (this.titleBack.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the title bar as well makes both bindings reapply everything on the
            // next pass.
            this.mDirtyFlags = 2L;
        }

        this.titleBack.invalidateAll();
        this.requestRebind();
    }
}

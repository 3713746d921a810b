package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlanDaySelectViewModel;

import b.k.f_2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import f.c.a.a_2;
import f.c.a.e_2;

import app.adapter.DutyListPlanAdapter;

/**
 * Binds a list screen with an included title bar, driven by a PlanDaySelectViewModel. Mask 3 means
 * view model or static. The first pass after i() therefore also pushes a null view model and
 * adapter.
 */
public class DetailListBinding extends BaseViewBinding {
    public static final ViewDataBinding.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: view model, bit 1: static bindings
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TitleBarBinding2 titleBack;

    static {
        // Three slots: root layout 0, list 1, included title bar 2.
        sIncludes = new ViewDataBinding.b_2(3);
        sIncludes.a(0, new String[]{"title_back"}, new int[]{2}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public DetailListBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DetailListBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBack = (TitleBarBinding2) bindings[2];
        this.d(this.titleBack);
        LinearLayout layout = (LinearLayout) bindings[0];
        this.rootLayout = layout;
        this.rootLayout.setTag(null);
        RecyclerView listView = (RecyclerView) bindings[1];
        this.recyclerView = listView;
        this.recyclerView.setTag(null);
        this.b(root);
        this.i();
    }

    public void setViewModel(PlanDaySelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(78);
        super.k();
    }

    @Override
    public boolean a(int variableId, Object variable) {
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
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PlanDaySelectViewModel viewModel = this.viewModel;
        DutyListPlanAdapter adapter = null;
        // Without a view model the adapter stays null and is passed on as is.
        if ((3L & dirtyFlags) != 0L && viewModel != null) {
            adapter = viewModel.adapter;
        }

        if ((3L & dirtyFlags) != 0L) {
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.setAdapter(this.recyclerView, adapter);
        }

        // Static bit only: the fixed title and list layout are set once per full rebind.
        if ((2L & dirtyFlags) != 0L) {
            this.titleBack.setTitle("\u5230\u5c97\u5230\u4f4d\u8be6\u60c5");
            a_2.a(this.recyclerView, e_2.a());
        }

        ViewDataBinding.c(this.titleBack);
    }

    /**
     * This binding also counts as dirty while the included title bar has pending changes.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBack.h()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The title bar is reset as well, so both rebind in full.
     */
    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.titleBack.i();
        this.k();
    }
}

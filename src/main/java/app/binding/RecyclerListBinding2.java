package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VersionAdapter;
import app.viewmodel.PageViewModel;
import b.k.f_2;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

/**
 * Binds a PageViewModel's adapter to the recycler view. Dirty bits: 0x1 view model changed, 0x2
 * initial pass.
 */
public class RecyclerListBinding2 extends BaseTitleBinding {

    public static final ViewDataBinding.b_2 includes = null;

    public static final SparseIntArray viewsWithIds = null;

    /**
     * Replaced by 0x2 in i() at the end of construction, so the first pass sees only the initial
     * bit.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public RecyclerListBinding2(f_2 bindingComponent, View root) {
        // bindings holds two entries; the constructor below reads indices 0 and 1.
        this(bindingComponent, root, a(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public RecyclerListBinding2(f_2 bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        b(root);
        i();
    }

    public void setViewModel(PageViewModel viewModel) {
        // The view model is kept in the inherited mTitleBack field, which d() reads.
        mTitleBack = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.k();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((PageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PageViewModel viewModel = mTitleBack;

        VersionAdapter viewModelDictionaryAdapter = null;

        // 0x3 = 0x1 | 0x2: rebinds on a new view model and on the initial pass. A null view model
        // sets a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelDictionaryAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAdapter(this.recyclerView, viewModelDictionaryAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the pass that i() sets up, not on later view model changes.
            f.c.a.a_2.a(this.recyclerView, f.c.a.e_2.a());
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        k();
    }
}

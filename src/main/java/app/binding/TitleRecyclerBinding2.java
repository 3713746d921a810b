/*
 * Binds a screen with an included title bar and a RecyclerView to an IllegalCheckViewModel2. Only
 * the view model variable is tracked. Setting it marks bit 1, and executeBindings() then hands the
 * view model to the title bar and the view model's loader adapter to the list. On the initial bind
 * it also sets a fixed title and a linear layout manager. Nothing inside the view model is
 * observed, so a later change to its loader field is not applied until setViewModel or
 * invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AwardPunishAdapter;
import app.viewmodel.IllegalCheckViewModel2;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class TitleRecyclerBinding2 extends AbstractViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final TitleBarBinding2 titleBack;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    // Bits: 1 view model, 2 initial bind
    public long mDirtyFlags = -1L;

    public TitleRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root layout, 1 recycler view, 2 included title bar. sViewsWithIds is
        // null, so no views are mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.titleBack = (TitleBarBinding2) bindings[2];
        setContainedBinding(this.titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 also falls inside mask 3, so the first pass binds the view model and the
            // one-time settings together.
            this.mDirtyFlags = 2L;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 78 is accepted; any other id returns false.
        if (78 == variableId) {
            this.setViewModel((IllegalCheckViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(IllegalCheckViewModel2 viewModel) {
        this.contentViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        IllegalCheckViewModel2 viewModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AwardPunishAdapter loader = null;
        // 3 is view model or initial bind. Example: setViewModel alone gives flags 1, so the title
        // bar and adapter update but the layout manager is not set again. When neither bit is set,
        // viewModel stays null and is not used.
        long dirtyFieldFlag = dirtyFlags & 3L;

        if (dirtyFieldFlag != 0L) {
            viewModel = this.contentViewModel;
            // A null view model gives the list a null adapter.
            loader = viewModel != null ? viewModel.loader : null;
        } else {
            viewModel = null;
        }

        if (dirtyFieldFlag != 0L) {
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.setAdapter(this.recyclerView, loader);
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.titleBack.setTitle("违章单位");
            // The layout manager is set once, on the initial bind only.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }

        // Runs the title bar's pending bindings after this pass may have passed it a new view
        // model or title.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{2},
                new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }
}

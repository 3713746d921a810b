/*
 * Binds a screen with a title bar over a vertical list to an IllegalCheckViewModel. setViewModel
 * stores the model and raises bit 0x1. executeBindings hands the model to the included title bar
 * and the model's adapter field to the RecyclerView. On the invalidation pass it also sets a fixed
 * title and a linear layout manager. Nothing is observed, so a new adapter on the same model shows
 * only after setViewModel or invalidateAll runs again.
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

import app.adapter.AwardPunishAdapter;
import app.viewmodel.IllegalCheckViewModel;

public class UserListBinding extends ContentBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root 0, the list 1 and the included title_back binding 2; no view is looked
        // up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"title_back"},
                new int[]{2},
                new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final TitleBarBinding2 titleBackBinding;
    public final RecyclerView userList;
    /**
     * Bits: 0x1 view model, 0x2 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public UserListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public UserListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBackBinding = (TitleBarBinding2) bindings[2];
        setContainedBinding(titleBackBinding);
        this.userList = (RecyclerView) bindings[1];
        this.userList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((IllegalCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(IllegalCheckViewModel ViewModel) {
        // Stored in the inherited model field, which executeBindings reads.
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllegalCheckViewModel viewModel = this.model;
        IllegalCheckViewModel _viewModelJavaLangObjectNull = null;
        AwardPunishAdapter viewModelAdapter = null;

        // The model and its adapter are both read on a model change or a full rebind; a null model
        // gives a null adapter and a null title-bar model.
        if ((dirtyFlags & 0x3L) != 0) {

            // read viewModel != null ? viewModel : null
            _viewModelJavaLangObjectNull = ((viewModel) != (null)) ? (viewModel) : (null);

            // read viewModel != null ? viewModel.adapter : null
            viewModelAdapter = ((viewModel) != (null)) ? (viewModel).adapter : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBackBinding.setViewModel(_viewModelJavaLangObjectNull);
            ViewAdapter.setAdapter(this.userList, viewModelAdapter);
        }
        // The fixed title and the linear layout manager need setting only once, on the
        // invalidation pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBackBinding.setTitle("违章人员");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.userList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Flushes the included title bar in the same pass, so its new model and title show
        // together.
        ViewDataBinding.executeBindingsOn(titleBackBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBackBinding.invalidateAll();
        requestRebind();
    }

}

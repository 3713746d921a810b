/*
 * Binds a PersonCheckViewModel to a swipe-to-refresh list under an included title bar. The view
 * model's adapter fills the RecyclerView, its submitCommand runs on pull-to-refresh, its
 * cancelCommand runs on load-more, and its showContent field drives the refresh spinner. The view
 * model is kept in the inherited contentView field. showContent is observed as local field 0, so
 * its changes rebind the spinner without a setter call. Bits in mDirtyFlags are 0x1 for
 * showContent, 0x2 for the view model and 0x4 for a full refresh; executeBindings rebinds by those
 * bits and then flushes the title bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.PlanPrepareAdapter;
import app.viewmodel.PersonCheckViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class RefreshRecyclerBinding extends ContentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title_back layout is included at the root, and its binding takes slot 3 of the four
        // mapped bindings.
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{3}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    // views
    public final TitleBarBinding2 titleBack;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which holds showContent.
        super(bindingComponent, root, 1);
        this.titleBack = (TitleBarBinding2) bindings[3];
        setContainedBinding(this.titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included title bar is invalidated too, so a full refresh also redraws it.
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
        // Pending changes in the included title bar also count as pending for this binding.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((PersonCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onRefreshingChanged(ObservableField<Boolean> refreshing, int fieldId) {
        // Field id 0 is data binding's code for the observable's whole value changing; any other
        // id is ignored and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(PersonCheckViewModel viewModel) {
        super.contentView = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        ObservableField<Boolean> refreshing = null;
        BindingCommand submitCommand = null;
        java.lang.Boolean refreshingGet = null;
        BindingCommand cancelCommand = null;
        PersonCheckViewModel viewModel = super.contentView;
        PersonCheckViewModel viewModel1 = null;
        PlanPrepareAdapter viewModelPersonCheckModel = null;

        // 0x7 covers every bit. The adapter and the two commands are read only when the view model
        // changed or on a full refresh, while showContent is read on every pass that reaches here.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel
                    viewModel1 = viewModel;
                    // read viewModel.personCheckModel
                    viewModelPersonCheckModel = viewModel.personCheckModel;
                    // read viewModel.submitCommand
                    submitCommand = viewModel.submitCommand;
                    // read viewModel.cancelCommand
                    cancelCommand = viewModel.cancelCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.showContent
                refreshing = viewModel.showContent;
            }
            // Moves the observer from any earlier showContent field to the current one, or drops
            // it when the field is null.
            updateRegistration(0, refreshing);

            if ((refreshing) != null) {
                // read viewModel.showContent.get()
                refreshingGet = refreshing.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBack.setViewModel(viewModel1);
            ViewAdapter.onRefreshCommand(this.refreshLayout, submitCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelPersonCheckModel);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, cancelCommand);
        }
        // The fixed title text and the linear layout manager are set only on a full refresh, since
        // neither depends on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBack.setTitle("出入口记录");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: showContent.set(true) sets only 0x1. Because 0x6 is clear, the adapter and
            // commands are left as they were, while the spinner reads true and is shown.
            ViewAdapter.setRefresh(this.refreshLayout, refreshingGet);
        }
        // Runs on every pass, so pending title-bar changes, such as its new view model, are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }
}

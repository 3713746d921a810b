/*
 * Binds a PlanListViewModel to a search field, a label, a swipe-refresh list and an included title
 * bar binding. setViewModel marks 0x4, changes to the registered keyword and loading fields mark
 * 0x1 and 0x2 through onFieldChange, and invalidateAll marks 0x8 for one-time setup.
 * executeBindings snapshots the bits and updates only the views whose masks they hit. The title
 * bar is a child binding: it gets the same view model and a fixed title, is invalidated and
 * checked for pending work along with this binding, and is executed at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.SafetyControlAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanListViewModel;

public class SafetyListBinding extends TextValueBinding implements ClickDispatcher.ClickCallback {

    /**
     * Six slots, one of which holds the included layout registered below.
     */
    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    public final TitleBarBinding2 titleBack;
    public final View.OnClickListener clickListener;
    public InverseBindingListener textListener = new TextFieldSyncOne(this);
    public long dirtyFlags = -1L;

    static {
        // the title bar layout is included at binding index 5
        includes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
    }

    public SafetyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public SafetyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the registration slots: 0 for keyword and 1 for loading.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
        );
        // This slot holds the child binding object rather than a view.
        this.titleBack = (TitleBarBinding2) bindings[5];
        // Registering the child makes it part of this binding, so a rebind it requests is
        // forwarded here.
        this.setContainedBinding(this.titleBack);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        // invalidateAll also invalidates titleBack, so titleBack must be assigned before this
        // call.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Read at click time; nothing happens while no view model is set.
        PlanListViewModel viewModel = this.model;
        boolean flag = viewModel != null ? true : false;
        if (flag) {
            viewModel.onClick(v);
        }
    }

    public void setViewModel(@Nullable PlanListViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // 0x4 hits 0xc, 0xd and 0xe, so a new model refreshes the title bar, the adapter, the
            // commands, the keyword text and the loading state.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((PlanListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only the whole-object change (fieldId 0) marks the keyword bit. Other ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots: 0 is keyword and 1 is loading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshing(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SafetyControlAdapter viewModelAdapter = null;
        com.fendalio.mvvmlibrary.command.BindingCommand viewModelRefreshCommand = null;
        com.fendalio.mvvmlibrary.command.BindingCommand viewModelLoadMoreCommand = null;
        PlanListViewModel viewModel = this.model;
        java.lang.String viewModelNameGet = null;
        java.lang.Boolean viewModelRefreshingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model the adapter and both commands stay null and are pushed as null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }

            // Example: a keyword change sets only 0x1. Since 0x1 & 0xd is nonzero while 0x1 & 0xc
            // and 0x1 & 0xe are zero, only the search text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelKeyword = null;
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Moves the listener from any earlier keyword field to this one, or drops it when
                // the field is null.
                updateRegistration(0, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelNameGet = viewModelKeyword.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // A loading change sets 0x2, which hits only the 0xe mask, so only the refresh
                // indicator is updated.
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelRefreshingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title bar gets the same view model, which is null when none is set.
            this.titleBack.setViewModel(viewModel);
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed title, written once in the setup pass.
            this.titleBack.setTitle("作业安全管控");
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.label.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, viewModelRefreshingGet);
        }
        // Runs on every pass, so the child applies the values pushed above, and any work of its
        // own, in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, even when this binding's own bits are clear.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Since 0x8 lies in 0xc, 0xd and 0xe, this one bit redoes the setup and every
            // data-driven view.
            dirtyFlags = 0x8L;
        }
        // Invalidating the child here keeps its first pass in step with this one.
        titleBack.invalidateAll();
        requestRebind();
    }

    /**
     * Static accessor for the search field of the given binding.
     */
    public static EditText getSearchEdit(SafetyListBinding binding) {
        return binding.searchEdit;
    }
}

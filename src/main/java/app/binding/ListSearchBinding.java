/*
 * Binds a LinkedPlanViewModel to a search field, a label, a swipe-refresh layout and a list.
 * setViewModel marks 0x4, the two registered observables mark 0x1 (searchText) and 0x2 (isLoading)
 * through onFieldChange, and invalidateAll marks 0x8 for one-time setup. executeBindings snapshots
 * these bits and updates only the views whose masks they hit. Edits in searchEdit go to
 * textListener through the text watcher. Label clicks use a ClickDispatcher built with this
 * binding as its callback, whose onItemClick passes the view to the model's onClick.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.PlanDayAdapter3;
import app.elnorel.link.LinkedPlanViewModel;
import app.ui.listener.ClickDispatcher;

public class ListSearchBinding extends SingleTextBinding2 implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * No id-only views, so all five slots are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final EditText searchEdit;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View.OnClickListener clickListener;
    /**
     * Created by the field initializer before the constructor body runs, so it already exists when
     * the setup pass installs it as the search field's watcher.
     */
    public InverseBindingListener textListener = new TextFieldSyncTwo(this);
    /**
     * Starts as all ones, but invalidateAll in the constructor overwrites it with 0x8.
     */
    public long dirtyFlags = -1L;

    public ListSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public ListSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registration slots used in executeBindings: 0 for
        // searchText and 1 for isLoading.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
        );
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
        // One listener per binding, attached to the label only during the setup pass.
        this.clickListener = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The model is read at click time, so a click while no view model is set does nothing.
        LinkedPlanViewModel viewModel = this.model;
        boolean flag = viewModel != null ? true : false;
        if (flag) {
            viewModel.onClick(v);
        }
    }

    public void setViewModel(@Nullable LinkedPlanViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // 0x4 lies in every data mask (0xc, 0xd, 0xe), so a new view model re-reads the
            // adapter, the commands, the search text and the loading state.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((LinkedPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends when set. Any other
        // id returns false, and no rebind is requested.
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
        // Local field ids follow the updateRegistration slots: 0 is the searchText field and 1 is
        // the isLoading field.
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
        PlanDayAdapter3 viewModelAdapter = null;
        com.fendalio.mvvmlibrary.command.BindingCommand viewModelRefreshCommand = null;
        com.fendalio.mvvmlibrary.command.BindingCommand viewModelLoadMoreCommand = null;
        LinkedPlanViewModel viewModel = this.model;
        java.lang.String viewModelSearchTextGet = null;
        java.lang.Boolean viewModelIsLoadingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Only bits 0x4 and 0x8 re-read the adapter and commands. With no view model all three
            // stay null and are pushed as null below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }

            // Example: a keyword change sets 0x1. Since 0x1 & 0xd is nonzero while 0x1 & 0xc and
            // 0x1 & 0xe are zero, only the search text is read and written.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Re-registering moves the listener from any earlier view model's field to the
                // current one, or drops it when the field is null.
                updateRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Slot 1 tracks isLoading. A change there sets 0x2, which only the 0xe mask picks
                // up.
                updateRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed once. All three text-change hooks are null, so only textListener is
            // notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.label.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Adapter and commands change only with the view model or in setup, so a keyword or
            // loading change leaves the list untouched.
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value, from a missing view model or field, is passed through unchanged.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelIsLoadingGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed. Since 0x8 lies in 0xc, 0xd and 0xe as well, one invalidate
            // redoes the setup and every data-driven view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Static accessor for the search field of the given binding.
     */
    public static EditText getSearchEdit(ListSearchBinding binding) {
        return binding.searchEdit;
    }
}

/*
 * Ties an ElnoRelListViewModel2 to a search field, a label, a swipe-refresh layout and a list of
 * ElnoRelWithSurvery items shown through the model's adapter. Setters, observable callbacks and
 * invalidateAll only set bits and request a rebind. executeBindings later snapshots the bits and
 * updates only the views whose masks they hit. Edits to searchEdit reach textListener through the
 * text watcher installed in the setup pass, and label clicks use a ClickDispatcher built with this
 * binding as its callback.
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

import com.fendalio.gkpttj.entity.ElnoRelWithSurvery;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.ElnoRelSurveyAdapter;
import app.viewmodel.ElnoRelListViewModel2;
import app.ui.listener.ClickDispatcher;

/**
 * Binds a ElnoRelListViewModel2 to a search field and a refreshable list. Dirty bits: 0x1 is a
 * keyword change, 0x2 a loading change, 0x4 a new view model and 0x8 the one-time setup.
 */
public class WeekListBinding extends LabelTextBinding implements ClickDispatcher.ClickCallback {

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
     * Created by the field initializer, so it exists before the setup pass installs it on the
     * search field.
     */
    public InverseBindingListener textListener = new TextFieldSyncThree(this);
    /**
     * Starts as all ones, but invalidateAll in the constructor overwrites it with 0x8.
     */
    public long dirtyFlags = -1L;

    public WeekListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public WeekListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the registration slots: 0 for keyword and 1 for loading.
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
        // One listener per binding, attached to the label only in the setup pass.
        this.clickListener = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Read at click time, so a click while no view model is set does nothing.
        ElnoRelListViewModel2 viewModel = this.model;
        boolean flag = viewModel != null ? true : false;
        if (flag) {
            viewModel.onClick(v);
        }
    }

    public void setViewModel(@Nullable ElnoRelListViewModel2 viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new model refreshes every data-driven view. It
            // does not reinstall the text watcher, layout manager or click listener, which only
            // 0x8 covers.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((ElnoRelListViewModel2) variable);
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
            // Snapshot and clear happen in one locked step, so bits set while this pass runs start
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ElnoRelSurveyAdapter<ElnoRelWithSurvery> viewModelAdapter = null;
        com.fendalio.mvvmlibrary.command.BindingCommand viewModelRefreshCommand = null;
        com.fendalio.mvvmlibrary.command.BindingCommand viewModelLoadMoreCommand = null;
        ElnoRelListViewModel2 viewModel = this.model;
        java.lang.String viewModelNameGet = null;
        java.lang.Boolean viewModelRefreshingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The refresh and load-more hooks are fed from refreshCommand and loadMoreCommand. All
            // three values stay null when no view model is set.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }

            // Example: a keyword change sets only 0x1. Since 0x1 & 0xd is nonzero while 0x1 & 0xc
            // and 0x1 & 0xe are zero, only the search text is read and rewritten.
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
                // Slot 1 tracks loading. A change there sets 0x2, which only the 0xe mask picks
                // up.
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelRefreshingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // All three text-change hooks are null, so only textListener is notified when the text
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.label.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Adapter and commands are left alone on keyword or loading changes, because neither
            // 0x1 nor 0x2 is in 0xc.
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value, from a missing view model or field, is passed through unchanged.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelRefreshingGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a setter or callback whose pass
            // has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed. Since 0x8 lies in every mask, one invalidate redoes the setup
            // and every data-driven view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Static accessor for the search field of the given binding.
     */
    public static EditText getSearchEdit(WeekListBinding binding) {
        return binding.searchEdit;
    }
}

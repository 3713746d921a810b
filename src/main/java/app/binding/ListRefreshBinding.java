/*
 * Keeps a search box, a pull-to-refresh list and a clickable label in step with an
 * ElnoRelViewModel. Setting the view model, or a change to its observed searchText or loading
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings() then takes and clears
 * the bits and updates only the views whose mask matches. Edits typed in the search box go back
 * through searchInputandroidTextAttrChanged, and taps on the label go through ClickDispatcher to
 * onItemClick and on to the view model. The first pass after construction, marked by bit 8, also
 * installs the text watcher, the layout manager and the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ElnoRelAdapter;
import app.elnorel.link.ElnoRelViewModel;
import app.ui.listener.ClickDispatcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

/**
 * Binds a search box, a swipe-refresh list and a clickable label to ElnoRelViewModel. Dirty bits:
 * 1 search text, 2 loading, 4 view model, 8 first pass.
 */
public class ListRefreshBinding
        extends TextOnlyBinding3
        implements ClickDispatcher.ClickCallback {
    /**
     * Both are null: the layout includes no other bindings, and no extra views are captured by id,
     * so each bound view is found by its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;

    public final EditText searchInput;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;


    public final View.OnClickListener clickListener;

    public ListRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of five slots from the layout; the other constructor reads
        // indices 0 to 4 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields. Local id 0 is searchText and id 1 is loading, the same ids used by
        // updateRegistration in executeBindings() and by onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            );
        // Each view is taken from its slot, and setTag(null) removes the binding tag that
        // mapBindings used to find it.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        // labelText belongs to the superclass and is cleared the same way.
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Replaces the all-ones initial flags with bit 8 alone. Every mask in executeBindings() includes bit 8,
        // so the first pass does the one-time setup and fills every view.
        invalidateAll();
    }

    public static EditText getSearchInput(ListRefreshBinding binding) {
        return binding.searchInput;
    }

    /**
     * The index is ignored because this binding has only one click listener. A tap before
     * setViewModel, or after setting null, does nothing.
     */
    @Override
    public final void onItemClick(int index, View v) {
        ElnoRelViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(v);
        }
    }

    /**
     * Bit 4 marks every binding derived from the view model as dirty. 78 is the same variable id
     * that setVariable accepts, so observers of that property hear of the change.
     */
    public void setViewModel(ElnoRelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 78 is handled; any other id returns false and changes nothing.
        if (78 == variableId) {
            setViewModel((ElnoRelViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateRegistration in executeBindings().
        switch (localFieldId) {
            case 0: {
                return onChangeKeyword((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, which makes the framework schedule a rebind; any
     * other id is ignored.
     */
    public final boolean onChangeKeyword(ObservableField<String> Keyword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works like onChangeKeyword but sets bit 2, which executeBindings() turns into a new refresh
     * state.
     */
    public final boolean onChangeRefreshing(ObservableField<Boolean> Refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        ElnoRelViewModel viewModel = mViewModel;
        // viewModel.adapter
        ElnoRelAdapter viewModelAdapter;
        // viewModel.searchCommand
        BindingCommand viewModelSearchCommand;
        // viewModel.loadMoreCommand
        BindingCommand viewModelLoadMoreCommand;
        // viewModel.searchText.get()
        String viewModelSearchTextGet;
        // viewModel.loading.get()
        Boolean viewModelLoadingGet;

        if ((dirtyFlags & 0xfL) != 0L) {
            // The adapter and commands are read only when bit 4 or bit 8 is set. Otherwise they
            // stay null, but they are also not applied, since the matching block below uses the
            // same 0xc mask.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelAdapter = viewModel.adapter;
                viewModelSearchCommand = viewModel.searchCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelAdapter = null;
                viewModelSearchCommand = null;
                viewModelLoadMoreCommand = null;
            }
            // Worked case: a searchText change alone gives dirty 0x1. 0x1 & 0xd is non-zero, so
            // the text is read again and written. 0x1 & 0xc and 0x1 & 0xe are zero, so the
            // adapter, the commands and the refresh indicator are left untouched.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText;
                } else {
                    viewModelSearchText = null;
                }
                // Registering on every pass moves the listener to the searchText of the current
                // view model. With no view model, null is passed and id 0 stops listening.
                updateRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = viewModelSearchText.get();
                } else {
                    viewModelSearchTextGet = null;
                }
            } else {
                viewModelSearchTextGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // The same is done for id 1 and loading, so onChangeRefreshing fires only for the
                // current view model's field.
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = null;
                }
            } else {
                viewModelLoadingGet = null;
            }
        } else {
            viewModelLoadingGet = null;
            viewModelAdapter = null;
            viewModelSearchCommand = null;
            viewModelSearchTextGet = null;
            viewModelLoadMoreCommand = null;
        }
        // This runs before the watcher below is attached, so on the first pass the initial text
        // does not go through the inverse listener. TextViewBindingAdapter.setText skips text
        // equal to what is already shown, so a value just typed and written back is not set again.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        // one-time setup on the first binding pass
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            this.labelText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // A new view model swaps the refresh command, the list adapter and the load-more
            // command together; a null view model passes null for all three.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelSearchCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The loading value is null when the view model or its field is null, and that null
            // reaches setRefresh as it is.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
    }

    // writes edits of the search input back to the view model
    public InverseBindingListener searchInputandroidTextAttrChanged = new ListTitleUpdater(this);
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}

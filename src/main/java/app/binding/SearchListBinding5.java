/*
 * Keeps a search screen's views in step with a StorageRoomSearchViewModel and its two observable
 * fields, the keyword and the loading flag. setViewModel() and field changes reported through
 * onFieldChange() each set a dirty bit and ask for a rebind. executeBindings() takes the bits
 * under the lock and rewrites only the views they reach. Typing flows back through the
 * InverseBindingListener attached as the search box's text watcher, and title clicks reach the
 * view model's onClick(). The included title bar is invalidated, checked and executed along with
 * this binding.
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

import app.adapter.ToolsStorageRoomAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.StorageRoomSearchViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the storage-room search screen: a search box, a refreshable list and an included title
 * bar, all driven by a StorageRoomSearchViewModel. The masks in executeBindings() combine bits: 12 is view model
 * or static, 13 adds search text, and 14 adds refreshing. The static bit alone therefore reaches
 * every branch.
 */
public class SearchListBinding5 extends TitleBarBinding4 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created in the constructor with this binding and attached in the static pass as the search
     * box's text watcher, so edits in the box can be written back.
     */
    public InverseBindingListener callback;
    // bit 0: search text, bit 1: refreshing, bit 2: view model, bit 3: static bindings
    public long mDirtyFlags;
    public final View.OnClickListener clickListener;
    public final LinearLayout container;
    public final EditText searchEdit;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TitleBarBinding2 titleBack;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public SearchListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, which are slots 0 and 1
        // in updateRegistration(). Slot 2 of the bindings array is the TextView passed to the
        // superclass.
        super(bindingComponent, root, 2, (TextView) bindings[2]);
        this.callback = new DeptNameWatcher3(this);
        // All bits are set here, but invalidateAll() at the end narrows them to the static bit 8.
        this.mDirtyFlags = -1;
        this.titleBack = (TitleBarBinding2) bindings[5];
        this.setContainedBinding(this.titleBack);
        LinearLayout containerView = (LinearLayout) bindings[0];
        this.container = containerView;
        this.container.setTag(null);
        EditText editView = (EditText) bindings[1];
        this.searchEdit = editView;
        this.searchEdit.setTag(null);
        SwipeRefreshLayout refreshView = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout = refreshView;
        this.refreshLayout.setTag(null);
        RecyclerView listView = (RecyclerView) bindings[4];
        this.recyclerView = listView;
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll() so the static pass has a listener to attach to titleText.
        this.clickListener = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    /**
     * Gives code outside the class access to a binding's search box; a null binding throws
     * NullPointerException.
     */
    public static EditText getSearchEdit(SearchListBinding5 binding) {
        return binding.searchEdit;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Passes the clicked view to the current view model, read at click time, and drops the
        // click if no view model is set. Only titleText is given this listener.
        StorageRoomSearchViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onClick(v);
        }

    }

    public void setViewModel(StorageRoomSearchViewModel viewModel) {
        this.viewModel = viewModel;
        // Setters and executeBindings() may run on different threads. The lock keeps the read-and-clear in executeBindings()
        // from losing a bit set in between.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        // 78 must match the variable id that setVariable() accepts for the view model.
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        StorageRoomSearchViewModel model;
        if (78 == variableId) {
            model = (StorageRoomSearchViewModel) variable;
            this.setViewModel(model);
        } else {
            handled = false;
        }

        return handled;
    }

    public final boolean onChangeSearchText(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value changes, as set()
        // does. That case marks bit 1 and returns true so the library schedules a rebind; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 0 is the search text and 1 is the refreshing flag, matching the ids used in executeBindings()
     * and the count of 2 passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeSearchText((ObservableField) object, fieldId);
                break;
            case 1:
                changed = this.onChangeLoading((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    public final boolean onChangeLoading(ObservableField<Boolean> observableField, int fieldId) {
        // Uses the same rule as the search text, marking bit 2 for the loading flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StorageRoomSearchViewModel viewModel = this.viewModel;
        String searchTextGet = null;
        ToolsStorageRoomAdapter adapter = null;
        BindingCommand refreshCommand = null;
        Boolean loadingGet = null;
        // Mask 15 covers every bit, so this block runs on any dirty pass, and each inner mask then
        // narrows it.
        if ((15L & dirtyFlags) != 0L) {
            // The adapter and refresh command are read only for a view model or static change, so
            // a keyword change alone leaves them null and skips the branch that installs them.
            if ((12L & dirtyFlags) != 0L && viewModel != null) {
                adapter = viewModel.roomAdapter;
                refreshCommand = viewModel.searchCommand;
            }

            if ((13L & dirtyFlags) != 0L) {
                ObservableField<String> searchText = null;
                if (viewModel != null) {
                    searchText = viewModel.keyword;
                }

                // Moves slot 0's registration to the current view model's keyword field and drops
                // the old one. With no view model the registration is cleared, so a detached
                // model's field no longer reaches this binding.
                this.updateRegistration(0, searchText);
                if (searchText != null) {
                    searchTextGet = searchText.get();
                }
            }

            if ((14L & dirtyFlags) != 0L) {
                ObservableField<Boolean> refreshing = null;
                if (viewModel != null) {
                    refreshing = viewModel.searchLoading;
                }

                // Does the same re-registration for the loading flag in slot 1.
                this.updateRegistration(1, refreshing);
                if (refreshing != null) {
                    loadingGet = refreshing.get();
                }
            }
        }

        // Runs on a view model change or the static pass; a null view model sends null to the
        // title bar, the refresh command and the adapter.
        if ((12L & dirtyFlags) != 0L) {
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
        }

        if ((8L & dirtyFlags) != 0L) {
            this.titleBack.setTitle("\u8bf7\u9009\u62e9");
            // Installs the watcher once, with no before, during or after callbacks and only the
            // InverseBindingListener, which the library calls when the text changes. The layout
            // manager and title click listener are also set only in this static pass.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.callback);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleText.setOnClickListener(this.clickListener);
        }

        if ((13L & dirtyFlags) != 0L) {
            // For example, a keyword change sets only bit 1: mask 13 matches and masks 12 and 14
            // do not, so only the search box text is rewritten. The library's setText skips a
            // value equal to the current text, so a keyword echoed back from the box leaves it
            // untouched.
            TextViewBindingAdapter.setText(this.searchEdit, searchTextGet);
        }

        if ((14L & dirtyFlags) != 0L) {
            // A null loading value is passed on unchanged.
            ViewAdapter.setRefresh(this.refreshLayout, loadingGet);
        }

        // Runs on every pass, so the title bar applies the view model and title set above, plus
        // any change of its own, in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after the lock is released, so a change pending only in the title bar also
        // counts.
        if (this.titleBack.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone reaches every mask above, so the next pass re-registers both fields and
            // rewrites all views, while the title bar is invalidated as well.
            this.mDirtyFlags = 8L;
        }

        this.titleBack.invalidateAll();
        this.requestRebind();
    }
}

/*
 * Binds a searchable, refreshable list page to an ElnoRelViewModel4. setModel or setVariable
 * stores the model and sets a dirty bit, and executeBindings then pushes the model's adapter,
 * commands, search text, hint text and loading flag into the views and into the included toolbar
 * binding. Three observable fields of the model are registered under local ids 0 to 2, so their
 * changes come back through onFieldChange and each sets its own dirty bit. Edits in inputEdit flow
 * back through inverseListener, and taps on labelView reach the model's onClick through
 * ClickDispatcher. The dirty bits are read and cleared under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.ElnoRelSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ElnoRelViewModel4;

public class ListPageBinding2 extends InputLabelBinding implements ClickDispatcher.ClickCallback {

    /**
     * Sized for the six binding slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ToolbarBinding2 titleLayout;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View.OnClickListener backClickListener;
    // variables
    public InverseBindingListener inverseListener = new TextSyncListener(this);

    /**
     * Dirty bits are 0x1 search text, 0x2 hint text, 0x4 loading, 0x8 model and 0x10 full rebind.
     * The field starts at -1, but invalidateAll in the constructor replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // Declares the title_back_more layout as included under the root at index 0. Its binding
        // lands in slot 5 and becomes titleLayout.
        sIncludes.setIncludes(0,
                new String[]{"title_back_more"},
                new int[]{5},
                new int[]{R.layout.title_back_more});
        // No views are mapped by id alone, so every field comes from a tagged slot or from the
        // include.
        sViewsWithIds = null;
    }

    public ListPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ListPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observable registrations (search text, hint
        // text, loading) that executeBindings makes.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        this.inputEdit.setTag(null);
        this.titleLayout = (ToolbarBinding2) bindings[5];
        // Marks the included toolbar binding as contained in this one, so that hasPendingBindings,
        // invalidateAll and executeBindingsOn below can drive it.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickDispatcher(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which also installs the text
        // watcher, layout manager and click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is ignored because only one dispatcher, id 1, exists here. When no model is set
        // the tap is dropped.
        ElnoRelViewModel4 model = this.fileSelector;
        final boolean okParameter = model != null;
        if (okParameter) {
            model.onClick(view);
        }
    }

    /**
     * Stores the model in the inherited fileSelector field, sets bit 0x8, notifies id 78 and
     * schedules a rebind. The new model's observable fields are registered during that pass, not
     * here.
     */
    public void setModel(ElnoRelViewModel4 Model) {
        this.fileSelector = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 78 is handled. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (78 == variableId) {
            setModel((ElnoRelViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs when the registered search text field (local id 0) changes. Only fieldId 0 sets bit
     * 0x1; any other id returns false and asks for no rebind.
     */
    public final boolean onChangeText(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the search text, 1 is the
        // hint text and 2 is the loading flag.
        switch (localFieldId) {
            case 0:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Loading flag changes set bit 0x4, which reaches only the setRefresh call.
     */
    public final boolean onChangeRefreshing(ObservableField<Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hint text changes set bit 0x2, which reaches only the toolbar subtitle.
     */
    public final boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ElnoRelViewModel4 model = this.fileSelector;
        ElnoRelSelectAdapter adapter;
        BindingCommand refreshCommand;
        ElnoRelViewModel4 titleModel;
        String searchTextValue;
        String subtitleValue;
        Boolean loadingValue;
        BindingCommand loadMoreCommand;

        // 0x1f covers every bit. When none is set, every value stays null and only
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Model-level values are re-read only on a model swap (0x8) or a full rebind (0x10). A
            // null model leaves them null, and that null is then passed to the toolbar, refresh
            // command, adapter and load-more command.
            if ((dirtyFlags & 0x18L) != 0L && model != null) {
                adapter = model.adapter;
                refreshCommand = model.refreshCommand;
                loadMoreCommand = model.loadMoreCommand;
                titleModel = model;
            } else {
                adapter = null;
                titleModel = null;
                refreshCommand = null;
                loadMoreCommand = null;
            }
            // Re-read on a search text change, a model swap or a full rebind. updateRegistration
            // moves the listener onto the current model's field, or drops it when the model or the
            // field is null.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> searchText;
                if (model != null) {
                    searchText = model.searchText;
                } else {
                    searchText = null;
                }
                updateRegistration(0, searchText);
                if (searchText != null) {
                    searchTextValue = searchText.get();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            // Same pattern for the hint text, which is kept in local slot 1 and becomes the
            // toolbar subtitle.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> subtitle;
                if (model != null) {
                    subtitle = model.hintText;
                } else {
                    subtitle = null;
                }
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    subtitleValue = subtitle.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            // Same pattern for the loading flag in local slot 2.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Boolean> loading;
                if (model != null) {
                    loading = model.loading;
                } else {
                    loading = null;
                }
                updateRegistration(2, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
        } else {
            loadMoreCommand = null;
            adapter = null;
            titleModel = null;
            refreshCommand = null;
            subtitleValue = null;
            loadingValue = null;
            searchTextValue = null;
        }
        // Example: after setModel, dirtyFlags is 0x8. That meets masks 0x18, 0x19, 0x1a and 0x1c,
        // so every model value is pushed while the 0x10 block is skipped. A loading change alone
        // (0x4) reaches only setRefresh.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit, searchTextValue);
        }
        // One-time setup on a full rebind. The text watcher reports edits to inverseListener, the
        // toolbar gets its fixed title, the list gets a linear layout manager, and labelView gets
        // the click dispatcher.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inverseListener);
            this.titleLayout.setTitle("确定");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.labelView.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.titleLayout.setViewModel(titleModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.titleLayout.setSubtitle(subtitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            ViewAdapter.setRefresh(this.refreshLayout, loadingValue);
        }

        // Runs the included toolbar binding after its title, model and subtitle have been set
        // above.
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar can still have pending work while this binding's own flags are
        // clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone falls inside every mask, so the next pass
            // refreshes everything. The toolbar is invalidated as well.
            mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }
}

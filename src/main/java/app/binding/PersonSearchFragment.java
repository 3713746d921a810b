/*
 * Binds a searchable, refreshable list screen to an ElnoRelViewModel4. Its searchText, hintText
 * and loading observables feed the search box, the included title bar's subtitle and the swipe
 * refresh. Its adapter and its refresh and load-more commands drive the RecyclerView. Dirty bits
 * are 0x1 searchText, 0x2 hintText, 0x4 loading, 0x8 handler and 0x10 full invalidation; the three
 * observables are registered as local fields 0 to 2, so their changes set bits through
 * onFieldChange. Edits in the search box flow back through pageCallback, and executeBindings ends
 * by binding the included title bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ElnoRelSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ElnoRelViewModel4;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class PersonSearchFragment extends EditTextBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout container;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final ToolbarBinding2 titleBack;

    public final View.OnClickListener refreshClick;

    /**
     * Passed to setTextWatcher on a full invalidation, so search box text changes are reported
     * through this listener.
     */
    public InverseBindingListener pageCallback = new SearchTextChangeListener(this);
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        // Declares one included layout under the root (slot 0): title_back_more, whose binding
        // lands in slot 5 of the six-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_back_more"},
            new int[] {5},
            new int[] {R.layout.title_back_more});

        sViewsWithIds = null;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Only refreshClick uses this callback, so the id is ignored. The click is forwarded with
        // its view to the handler's onClick, or dropped when no handler is set.
        ElnoRelViewModel4 handler = searchViewModel;
        if (handler != null) {
            handler.onClick(view);
        }
    }

    public PersonSearchFragment(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonSearchFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the searchText, hintText and loading observables.
        // The EditText at slot 1 and the TextView at slot 2 go to the superclass constructor.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (TextView) bindings[2]
        );

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);

        this.searchInput.setTag(null);

        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.swipeRefresh.setTag(null);

        this.resultText.setTag(null);

        this.titleBack = (ToolbarBinding2) bindings[5];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.titleBack);

        setRootTag(root);
        // listeners
        refreshClick = new ClickDispatcher(this, 1);
        // Runs last so the first pass sees 0x10 and does the one-time setup as well as every value
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar's own pending work also counts, since it is bound from this
        // binding's executeBindings.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setHandler(@Nullable ElnoRelViewModel4 Handler) {
        this.searchViewModel = Handler;
        synchronized (this) {
            // Bit 0x8 falls inside masks 0x18, 0x19, 0x1a and 0x1c. A new handler therefore makes
            // the next pass reread and re-register every value, but not redo the one-time 0x10
            // setup.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone is enough for a full pass, since 0x10 lies in every mask
            // executeBindings tests; the title bar is invalidated too.
            dirtyFlags = 16;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 78:
                setHandler((ElnoRelViewModel4) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Receives changes of the observable registered as local field 0, which executeBindings sets
     * to handler.searchText. Only fieldId 0 marks bit 0x1; any other id returns false.
     */
    public final boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id in the order executeBindings registers them: 0 searchText,
        // 1 hintText, 2 loading.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 1, the hintText observable; fieldId 0 sets bit 0x2, so the next pass reruns only
     * the subtitle work.
     */
    public final boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 2, the loading observable; fieldId 0 sets bit 0x4, so the next pass only rereads
     * loading and updates the refresh indicator.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive while binding set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ElnoRelViewModel4 handler = searchViewModel;
        ObservableField<String> viewModelSubtitle = null;
        BindingCommand handlerRefreshCommand = null;
        ElnoRelSelectAdapter viewModelAdapter = null;
        ObservableField<Boolean> viewModelLoading = null;
        BindingCommand handlerLoadMoreCommand1 = null;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelKeyword = null;
        String viewModelKeywordGet = null;
        Boolean viewModelLoadingGet = null;

        // 0x1f tests every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (handler != null) {
                        // read handler.adapter
                        viewModelAdapter = handler.adapter;
                        // read handler.refreshCommand
                        handlerRefreshCommand = handler.refreshCommand;
                        // read handler.loadMoreCommand
                        handlerLoadMoreCommand1 = handler.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (handler != null) {
                        // read handler.searchText
                        viewModelKeyword = handler.searchText;
                    }
                    // Re-registers local field 0 on the current handler's searchText (null when
                    // there is no handler), so later changes to it reach onTitleChanged.
                    updateRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read handler.searchText.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (handler != null) {
                        // read handler.hintText
                        viewModelSubtitle = handler.hintText;
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read handler.hintText.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (handler != null) {
                        // read handler.loading
                        viewModelLoading = handler.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read handler.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // Example: when searchText changes, onTitleChanged sets 0x1. Since 0x1 & 0x19 is nonzero,
        // the search box text is rewritten; since 0x1 & 0x18 is zero, the adapter and commands are
        // left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // One-time setup on a full invalidation: the text watcher, the fixed title, a linear
            // layout manager and the result text's click listener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, pageCallback);
            this.titleBack.setTitle("\u786e\u5b9a");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.resultText.setOnClickListener(refreshClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The handler is also handed to the included title bar as its view model.
            this.titleBack.setViewModel(handler);
            ViewAdapter.onRefreshCommand(this.swipeRefresh, handlerRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, handlerLoadMoreCommand1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleBack.setSubtitle(viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.setRefresh(this.swipeRefresh, viewModelLoadingGet);
        }
        // Binds the title bar after its title, subtitle and view model have been set above, so it
        // uses them in this same pass.
        executeBindingsOn(titleBack);
    }
}

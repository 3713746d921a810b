/*
 * Binds a searchable, pull-to-refresh user list to a SysUserSearchViewModel, with an included
 * title bar. Setters, ObservableField callbacks and invalidateAll() only OR bits into mDirtyFlags
 * and request a rebind. executeBindings() then takes the flags under the lock, rereads only the
 * viewModel values whose bits are set, and pushes them into the EditText, SwipeRefreshLayout,
 * RecyclerView and child TitleBarBinding2. Typed search text flows back to viewModel.keyword
 * through searchTextListener, and a title-text click reaches viewModel.onClick through
 * onItemClick.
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

import app.adapter.PeopleSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SysUserSearchViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class RefreshListBinding2 extends TitleBinding implements ClickDispatcher.ClickCallback {

    // writes the search input back into viewModel.keyword
    public androidx.databinding.InverseBindingListener searchTextListener = new ObservableTextSync(this);
    /**
     * Six view slots. The title_back layout is included under the root (slot 0) and lands in slot
     * 5, which is why the constructor casts bindings[5] to TitleBarBinding2. No view is mapped by
     * id alone, so sViewsWithIds stays null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final EditText searchInput;
    public final View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final TitleBarBinding2 titleBinding;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Reached through onFieldChange() for local field id 0. Only fieldId 0 sets the keyword bit (0x1). Any
     * other fieldId returns false.
     */
    public final boolean onSearchChanged(ObservableField<String> ViewModelKeyword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Done under the same lock that executeBindings() uses to copy and clear the
                    // flags, so a change arriving during that swap is kept for the next pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Counterpart of onSearchChanged for registration id 1. fieldId 0 marks bit 0x2, so the next
     * pass rereads loading and updates only the refresh indicator.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 6-entry array indexed by the slots named
        // in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for keyword and id 1 for loading.
        // bindings[2] is passed up to the superclass as its TextView.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.container.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.titleBinding = (TitleBarBinding2) bindings[5];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.titleBinding);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Overwrites the all-ones initial flags with 0x8 only. Every mask in executeBindings()
        // contains 0x8, so the first pass runs the one-time setup and also reads every viewModel
        // value.
        invalidateAll();
    }

    public static EditText getSearchInput(RefreshListBinding2 binding) {
        return binding.searchInput;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included title bar is invalidated too, so both bind fully on the next pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type for 78 throws
        // ClassCastException at the cast.
        switch(variableId) {
            case 78 :
                setViewModel((SysUserSearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable SysUserSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to masks 0xc, 0xd and 0xe, so swapping the viewModel rereads the
            // adapter, both commands, the keyword and loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must stay equal to those passed to updateRegistration(0, ...) and updateRegistration(1, ...) in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while the views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelKeywordGet = null;
        Boolean viewModelLoadingGet = null;
        PeopleSelectAdapter viewModelAdapter = null;
        SysUserSearchViewModel viewModel = this.viewModel;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelItemCommand = null;

        // 0xf is the union of all four bits, and each inner mask is one field bit plus 0x4 and
        // 0x8. Example: a keyword change sets only 0x1, so just the 0xd blocks run and only the
        // search text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.itemCommand
                        viewModelItemCommand = viewModel.itemCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelKeyword = null;

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }

                // Runs even with a null field. onFieldChange() maps id 0 back to onSearchChanged.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }

                // Id 1 pairs with case 1 in onFieldChange(). Passing null removes any listener
                // left on a previous loading field.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The child title bar gets the same viewModel, and its own bindings run at the end
                // of this method.
                titleBinding.setViewModel(viewModel);
                ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelSearchCommand);
                com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
                com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelItemCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup on a full invalidation: fixed title, the text watcher that feeds
            // searchTextListener, a linear layout manager and the title-text click listener.
            titleBinding.setTitle("人员列表");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is already equal, so the
            // keyword echoed back from searchTextListener does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
        // Runs after the child received viewModel and title above, so the title bar shows them in
        // this same pass.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        SysUserSearchViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // position is not used. The clicked view is passed on, and a click before any viewModel is
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

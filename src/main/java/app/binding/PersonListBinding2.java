/*
 * Binds a searchable, refreshable person list to a SysUserSelectViewModel. The search box shows
 * and edits viewModel.keyword, the refresh spinner follows viewModel.loading, and the list
 * adapter, refresh and load-more commands and the included title bar are taken from the view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. Bit 0x1 means the keyword changed, 0x2 loading changed, 0x4 a new view model was set,
 * and 0x8 a full refresh that includes one-time listener setup.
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

import app.adapter.PeopleSelectAdapter2;
import app.elnorel.link.SysUserSelectViewModel;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class PersonListBinding2 extends TitleTextBinding2 implements ClickDispatcher.ClickCallback {

    // OnClickListeners
    public final View.OnClickListener clickListener;

    // writes the search text back into viewModel.keyword
    public InverseBindingListener searchListener = new ViewModelTextCallback(this);

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    public final ToolbarBinding2 titleBar;
    public final LinearLayout root;
    // Views
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The root view (index 0) includes the title_back_more layout, and that layout's binding
        // lands in slot 5 of the six-slot array that mapBindings fills.
        sIncludes.setIncludes(
                0
                , new String[]{"title_back_more"}
                , new int[]{5}
                , new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }

    // dirty flags of the bindings that still have to be executed
    public long mDirtyFlags = -1;

    public PersonListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order is fixed by the layout: 0 root, 1 search input, 2 confirm text, 3 refresh layout,
     * 4 recycler view, 5 included title bar. The 2 passed to the superclass is the number of
     * observed fields, matching the keyword and loading registrations in executeBindings.
     */
    public PersonListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[2]);
        this.titleBar = (ToolbarBinding2) bindings[5];
        setContainedBinding(this.titleBar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        // The dispatcher above passes id 1, which onItemClick ignores. invalidateAll replaces the
        // field's -1 start value with the full-refresh bit, so the first pass installs listeners
        // and fills every view.
        invalidateAll();
    }

    public static EditText getSearchInput(PersonListBinding2 binding) {
        return binding.searchInput;
    }

    /**
     * Forwards the clicked view to viewModel.onClick, reading the view model at click time; with
     * no view model set the click is ignored.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SysUserSelectViewModel viewModel0 = viewModel;


        viewModelJavaLangObjectNull = (viewModel0) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel0.onClick(view);
        }
    }

    /**
     * Reports pending work if any of this binding's own bits are set, or if the included title bar
     * still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x8, which every update mask below includes, so the next pass
     * rereads all values and redoes setup; the title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 78, the view model, is accepted; any other id returns false so the
        // caller knows the variable was not taken.
        if (78 == variableId) {
            setViewModel((SysUserSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SysUserSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {

            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so a new view model reloads the keyword,
            // loading, adapter, commands and the title bar's view model.
            mDirtyFlags |= 4L;

        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Called when the observed keyword field fires. Only fieldId 0 counts as a change; it sets bit
     * 0x1 so that the next pass rewrites the search text alone.
     */
    public final boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;    }

    public final boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;

            }
            return true;
        }
        return false;    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings: 0 for
        // keyword, 1 for loading. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives while views
            // are being updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SysUserSelectViewModel viewModel0 = viewModel;
        // view model handed to the title bar
        SysUserSelectViewModel titleViewModel = null;
        // viewModel.keyword.get()
        String viewModelKeywordGet = null;
        // viewModel.loading.get()
        Boolean viewModelLoadingGet = null;

        // viewModel.adapter
        PeopleSelectAdapter2 viewModelAdapter0 = null;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword = null;
        // viewModel.loading
        ObservableField<Boolean> viewModelLoading = null;
        // viewModel.searchCommand
        BindingCommand viewModelSearchCommand0 = null;
        // viewModel.loadMoreCommand
        BindingCommand viewModelLoadMoreCommand0 = null;

        // 0xf covers all four bits, so nothing is read when the flags are zero. Example: only the
        // keyword fired, giving flags 0x1. Then 0x1 & 0xd is nonzero and the keyword is reread,
        // while 0x1 & 0xe and 0x1 & 0xc are zero, so loading, adapter and commands are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel0.keyword;
                    }
                // Moves observation slot 0 onto the current keyword field, or drops it when the
                // view model or field is null, so that later changes to the field reach
                // onFieldChange.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel0.loading;
                    }
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // The adapter and commands change only with the view model or a full refresh, so they
            // depend on bits 0x4 and 0x8 alone.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.adapter
                        viewModelAdapter0 = viewModel0.adapter;
                        titleViewModel = viewModel0;
                    }
                    if (viewModel0 != null) {
                        // read viewModel.searchCommand
                        viewModelSearchCommand0 = viewModel0.searchCommand;
                    }
                    if (viewModel0 != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand0 = viewModel0.loadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setViewModel(titleViewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelSearchCommand0);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter0);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand0);
        }
        // One-time setup, run only on a full refresh: fixed title and subtitle, the watcher that
        // feeds searchListener, a linear layout manager and the confirm click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleBar.setTitle("\u786e\u5b9a");
            this.titleBar.setSubtitle("\u4eba\u5458\u5217\u8868");
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.confirmText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is already
            // equal, so text the user just typed, which was passed back through searchListener, is
            // not rewritten.
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
        // batch finished
        executeBindingsOn(this.titleBar);
    }
}

/*
 * Binds a searchable, pull-to-refresh outline list to a SafetyOutlineViewModel, with an included
 * title bar. Setters and ObservableField callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings() then takes the flags under the lock, rereads the viewModel values
 * whose bits are set, and updates the search EditText, SwipeRefreshLayout, RecyclerView adapter
 * and child TitleBarBinding2. Typed search text returns to viewModel.searchText through
 * searchTextListener, and a title-text click reaches viewModel.onClick via onItemClick.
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

import app.adapter.PersonSafetyOutlineAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SafetyOutlineViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SearchListBinding2 extends TitleTextViewBinding implements ClickDispatcher.ClickCallback {

    // writes the search input back into viewModel.searchText
    public androidx.databinding.InverseBindingListener searchTextListener = new ObservableStringCallback(this);
    /**
     * Six slots. The title_back layout is included at the root (slot 0) and placed in slot 5,
     * matching the TitleBarBinding2 cast of bindings[5]. No view is mapped by id alone, so
     * sViewsWithIds is null.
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
     * Reached through onFieldChange() for local field id 0. Only fieldId 0 sets the searchText bit (0x1). Any
     * other fieldId returns false and schedules nothing.
     */
    public final boolean onSearchChanged(ObservableField<String> ViewModelSearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Guarded by the same lock executeBindings() uses when it swaps the flags, so
                    // a change arriving mid-swap is not lost.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Counterpart of onSearchChanged for registration id 1. fieldId 0 marks bit 0x2 so only the
     * refresh indicator is rebound.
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

    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-entry array with the views and included binding, indexed by the
        // slots in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, ids 0 (searchText) and 1 (loading), as used in
        // onFieldChange() and executeBindings().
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
        // Replaces the all-ones initial flags with 0x8. That bit is in every mask, so the first
        // pass does the setup and reads all values.
        invalidateAll();
    }

    public static EditText getSearchInput(SearchListBinding2 binding) {
        return binding.searchInput;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child title bar is invalidated too, so both rebind fully together.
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
        // Pending work in the child title bar counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted, and other ids return false. A value that is not a
        // SafetyOutlineViewModel throws ClassCastException at the cast.
        switch(variableId) {
            case 78 :
                setViewModel((SafetyOutlineViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable SafetyOutlineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every viewModel mask in executeBindings() (0xc, 0xd, 0xe), so a new viewModel
            // rereads all of its values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the ids passed to updateRegistration(0, ...) and updateRegistration(1, ...) in executeBindings().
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set while views are being
            // updated stay for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelSearchTextGet = null;
        Boolean viewModelLoadingGet = null;
        PersonSafetyOutlineAdapter viewModelOutlineHelper = null;
        SafetyOutlineViewModel viewModel = this.viewModel;
        BindingCommand viewModelSearchCommand = null;

        // 0xf covers all four bits, and each inner mask is a field bit plus 0x4 and 0x8. Example:
        // loading changes set only 0x2, so only the 0xe blocks run and the search text and adapter
        // are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlineHelper
                        viewModelOutlineHelper = viewModel.outlineHelper;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelSearchText = null;

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }

                // Runs even when the field is null. onFieldChange() maps id 0 back to onSearchChanged.
                updateRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }

                // Id 1 pairs with case 1 in onFieldChange(). A null value removes any listener on
                // a previous loading field.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The title bar shares this viewModel, and its bindings run at the end of this
                // method.
                titleBinding.setViewModel(viewModel);
                ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelSearchCommand);
                com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelOutlineHelper);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup on full invalidation: fixed title, the text watcher feeding
            // searchTextListener, a linear layout manager and the title-text click listener.
            titleBinding.setTitle("请选择");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips text that is already equal, so text echoed back
            // through searchTextListener does not loop or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
        // Runs after the child was handed viewModel and title, so it shows them in this pass.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        SafetyOutlineViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // position is ignored. Only the clicked view goes to onClick, and a click with no
        // viewModel set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a search-and-list screen: a search EditText two-way bound to the view model's keyword, a
 * SwipeRefreshLayout driven by its loading field and refresh command, a RecyclerView with its
 * adapter and load-more command, and an included title bar. Dirty bits are 0x1 keyword, 0x2
 * loading, 0x4 view model and 0x8 full refresh. executeBindings maps each group of bits onto only
 * the views that depend on them. Clicks on the title text reach the view model's onClick through
 * onItemClick.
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

import app.adapter.ViolationWarningAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ViolationWarningViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SearchListBinding7 extends TextViewBinding2 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    /**
     * Registered as the search input's text-changed inverse listener during the full-refresh pass.
     */
    public InverseBindingListener textWatcher;
    
    public final LinearLayout container;
    
    public final EditText searchInput;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final RecyclerView listView;
    
    public final TitleBarBinding2 mboundView1;
    
    public final android.view.View.OnClickListener clickListener;
    
    static {
        // Six slots: title_back is included under index 0 and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0,
            new String[] {"title_back"},
            new int[] {5},
            new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    
    public SearchListBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    public SearchListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title TextView kept by the superclass; the 2 matches the two registration
        // slots, 0 for keyword and 1 for loading.
        super(bindingComponent, root, 2, (TextView) bindings[2]);
        this.textWatcher = new IllegalViewModel(this);
        this.mDirtyFlags = -1;
        this.mboundView1 = (TitleBarBinding2) bindings[5];
        setContainedBinding(mboundView1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.listView = (RecyclerView) bindings[4];
        this.listView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }
    
    public static EditText getSearchInput(SearchListBinding7 binding) {
        return binding.searchInput;
    }
    
    @Override
    public final void onItemClick(final int id, final View view) {
        // The click id is ignored, and with no view model the click is dropped.
        final ViolationWarningViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside every mask in executeBindings, so assigning it alone covers all
            // work.
            mDirtyFlags = 8;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 78 is taken; other ids return false.
        if (78 == variableId) {
            setViewModel((app.viewmodel.ViolationWarningViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(final ViolationWarningViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 re-reads the adapter, the commands, the keyword and the loading field from
            // the new model, but does not redo the full-refresh setup.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the keyword field and slot 1 the loading field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.onChangeKeyword((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeRefresh((ObservableField<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    public final boolean onChangeRefresh(final ObservableField<Boolean> mViewModelRefresh, final int n) {
        // Only fieldId 0, reported by ObservableField.set, marks the loading state dirty.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeKeyword(final ObservableField<String> mViewModelKeyword, final int n) {
        // Only fieldId 0 marks the keyword dirty.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags = 0;
        ViolationWarningAdapter viewModelAdapter = null;
        BindingCommand mViewModelRefreshCommand = null;
        String viewModelKeyword = null;
        Boolean viewModelRefresh = null;
        BindingCommand mViewModelLoadMoreCommand = null;
        final String s6 = "随手拍";
        // Snapshot and clear the bits under the lock so that changes arriving mid-pass schedule a
        // new pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ViolationWarningViewModel2 viewModel = this.viewModel;
        if ((mDirtyFlags & 0xF) != 0x0L) {
            // Mask 0xC: the adapter and both commands are plain fields, read only when the model
            // is new or on a full refresh.
            if ((mDirtyFlags & 0xC) != 0x0L) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                    mViewModelRefreshCommand = viewModel.refreshCommand;
                    mViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            // Mask 0xD: re-register slot 0 on the current keyword field and read it; a null model
            // unregisters the slot and leaves the text null.
            if ((mDirtyFlags & 0xD) != 0x0L) {
                ObservableField<String> mViewModelKeyword = null;
                if (viewModel != null) {
                    mViewModelKeyword = viewModel.keyword;
                }
                this.updateRegistration(0, mViewModelKeyword);
                if (mViewModelKeyword != null) {
                    viewModelKeyword = mViewModelKeyword.get();
                }
            }
            // Mask 0xE: the same for the loading field in slot 1.
            if ((mDirtyFlags & 0xE) != 0x0L) {
                ObservableField<Boolean> mViewModelRefresh = null;
                if (viewModel != null) {
                    mViewModelRefresh = viewModel.loading;
                }
                this.updateRegistration(1, mViewModelRefresh);
                if (mViewModelRefresh != null) {
                    viewModelRefresh = mViewModelRefresh.get();
                }
            }
        }
        if ((mDirtyFlags & 0xC) != 0x0L) {
            this.mboundView1.setViewModel(viewModel);
            // Adapter and commands are set again only on a model change or a full refresh, so a
            // keyword change does not reset the list.
            ViewAdapter.onRefreshCommand(this.refreshLayout, mViewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.listView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.listView, mViewModelLoadMoreCommand);
        }
        if ((mDirtyFlags & 0x8) != 0x0L) {
            this.mboundView1.setTitle(s6);
            // One-time setup: fixed title, text watcher, a linear layout manager and the
            // title-text click listener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textWatcher);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.listView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleText.setOnClickListener(this.clickListener);
        }
        // Example: a set() on keyword gives bit 0x1; 0x1 & 0xD is non-zero, so only the search
        // text is pushed, and the refresh state and adapter stay as they are.
        if ((mDirtyFlags & 0xD) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeyword);
        }
        if ((mDirtyFlags & 0xE) != 0x0L) {
            // Bit 0x2 alone passes only the new loading value to the refresh layout.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelRefresh);
        }
        // Flush the included title bar in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
}

/*
 * Binds a searchable pull-to-refresh list screen with an included title bar to a PlanViewModel
 * using a five-bit dirty mask. Bit 0x1 tracks the static PlanViewModel.selectedCheckType shown as
 * the title, 0x2 the search text, 0x4 the loading flag, 0x8 the viewModel variable and 0x10 a full
 * rebind. Change handlers set these bits, and executeBindings snapshots and clears the mask,
 * re-reads only what changed and updates the views. The search box is two-way: text is pushed into
 * inputField, and edits flow back through titleListener, which is installed once during the full
 * rebind.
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

import app.adapter.InspectionAdapter;
import app.elnorel.link.PlanViewModel;
import app.ui.listener.ClickDispatcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class JobRefreshBinding extends EditTextBinding4 implements
        ClickDispatcher.ClickCallback {
    /**
     * There are six slots: the root and four views at 0 to 4, and the title_back include at 5.
     * sViewsWithIds is null because no view is found by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TitleBarBinding2 includedTitle;

    // Writes the edited search text back into the view model.
    public InverseBindingListener titleListener = new ViewModelInverseListener(this);
    public final LinearLayout llRoot;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final View.OnClickListener clickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x10, which every mask tested
     * in executeBindings includes.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"title_back"}
                , new int[]{5}
                , new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public JobRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public JobRefreshBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // The value 3 matches the registration ids 0 to 2. inputField and labelText come from
        // slots 1 and 2.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        this.inputField.setTag(null);
        this.includedTitle = (TitleBarBinding2) bindings[5];
        setContainedBinding(this.includedTitle);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[4];
        this.rvList.setTag(null);

        this.labelText.setTag(null);
        setRootTag(root);
        // The single click listener is attached to labelText during the full rebind.
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit, and the included title bar is invalidated as well.
        synchronized (this) {
            dirtyFlags = 16;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        InspectionAdapter viewModelAdapter = null;
        String viewModelSearchTextGet = null;
        BindingCommand viewModelLoadMoreCommand = null;
        String selectedCheckTypeText = null;
        BindingCommand viewModelRefreshCommand = null;
        Boolean viewModelIsLoadingGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PlanViewModel mViewModel = this.viewModel;
        ObservableField<java.lang.String> mViewModelSearchText = null;
        ObservableField<java.lang.Boolean> mViewModelIsLoading = null;
        // selectedCheckType is read from the class, not from the view model, so the title is bound
        // and watched under id 0 even when viewModel is null.
        if ((dirtyFlags & 0x11L) != 0) {
            ObservableField<java.lang.String> selectedCheckType = PlanViewModel.selectedCheckType;
            updateRegistration(0, selectedCheckType);

            if (selectedCheckType != null) {
                selectedCheckTypeText = selectedCheckType.get();
            }
        }
        // 0x1e covers bits 0x2 to 0x10, the ones whose values come from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The adapter and the two commands are plain fields, not observables. They are re-read
            // only when the view model is replaced or everything is rebound.
            if ((dirtyFlags & 0x18L) != 0) {
                if (mViewModel != null) {
                    viewModelAdapter = mViewModel.adapter;
                    viewModelRefreshCommand = mViewModel.refreshCommand;
                    viewModelLoadMoreCommand = mViewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (mViewModel != null) {
                    mViewModelSearchText = mViewModel.searchText;
                }
                updateRegistration(1, mViewModelSearchText);


                if (mViewModelSearchText != null) {
                    viewModelSearchTextGet = mViewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (mViewModel != null) {
                    mViewModelIsLoading = mViewModel.isLoading;
                }
                updateRegistration(2, mViewModelIsLoading);


                if (mViewModelIsLoading != null) {
                    viewModelIsLoadingGet = mViewModelIsLoading.get();
                }
            }
        }
        // setText skips unchanged text, so writing back a value the inverse listener just stored
        // neither resets the field nor loops.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is passed. The three nulls leave the before, on and after
            // text-change callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null
                    , null, null, titleListener);

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(
                    this.rvList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());

            this.labelText.setOnClickListener(clickListener);
        }
        // The adapter, the refresh and load-more commands and the title bar's view model are
        // rebound together.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedTitle.setViewModel(mViewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.rvList, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.rvList, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.includedTitle.setTitle(selectedCheckTypeText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelIsLoadingGet stays null when there is no view model or the field holds
            // null, and it is passed on as is.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelIsLoadingGet);
        }
        // Runs the title bar's pending bindings after its title and view model have been set.
        executeBindingsOn(includedTitle);
    }

    /**
     * Local id n sets bit 1 << n. Each handler acts only on field id 0, the id ObservableField
     * uses for set(), and returns false otherwise.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onRefreshingChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x1 for selectedCheckType, which updates the title bar.
     */
    public final boolean onHintChanged(ObservableField<String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2 for searchText, which updates inputField.
     */
    public final boolean onTextChanged(ObservableField<String> text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4 for isLoading, which updates the refresh indicator.
     */
    public final boolean onRefreshingChanged(ObservableField<Boolean> refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int mVariableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is accepted, and any other id returns false.
        if (78 == mVariableId) {
            setViewModel((PlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x8, so the adapter, the commands, the search text and the loading state are re-read
     * and re-registered from the new view model.
     */
    public void setViewModel(PlanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }


    /**
     * Every source id is handled alike. With no view model the click is ignored, and otherwise the
     * clicked view is passed to onClick.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        final PlanViewModel ViewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            ViewModel.onClick(callbackArg_0);
        }
    }
}

/*
 * Drives a search-and-select list page from a DailyPlanViewModel. The keyword field is shown in
 * the search box, selectText becomes the included toolbar's subtitle, isLoading drives the refresh
 * spinner, and the view model's adapter and refresh and load-more commands are wired to the list.
 * Setters and observed-field callbacks only OR in dirty bits. executeBindings takes and clears the
 * bits under the lock and runs only the blocks whose mask they hit. Edits in the search box flow
 * back through a StatusTextListener, and the submit button calls the view model's onClick through
 * a ClickDispatcher.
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

import app.adapter.ElnoRelSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.DailyPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

/**
 * Binds a list page with a search box, a submit button, an included title bar, a swipe-refresh
 * container and a RecyclerView to a DailyPlanViewModel. Dirty bits are 0x1 keyword, 0x2 selectText, 0x4
 * isLoading, 0x8 view model and 0x10 full refresh.
 */
public class SwipeListWithTitleBinding2 extends EditBinding implements ClickDispatcher.ClickCallback {

    /**
     * Declares one included layout, title_back_more, placed at slot 5 under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Inverse listener for the search box; it is attached as the text watcher only on a full
     * refresh.
     */
    public InverseBindingListener etSearchandroidTextAttrChanged = new StatusTextListener(this);
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ToolbarBinding2 mboundView5;
    public final LinearLayout mboundView0;
    public final SwipeRefreshLayout mboundView3;
    public final RecyclerView mboundView4;
    public final View.OnClickListener mCallback1;

    static {
        INCLUDES.setIncludes(0, new String[]{"title_back_more"}, new int[]{5}, new int[]{R.layout.title_back_more});
        VIEWS_WITH_IDS = null;
    }

    public SwipeListWithTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: root layout 0, search EditText 1, TextView 2, refresh layout 3, RecyclerView
        // 4 and the included toolbar 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public SwipeListWithTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields: keyword, selectText and isLoading, as local ids 0, 1 and 2.
        super(bindingComponent, root, 3, (EditText) bindings[1], (TextView) bindings[2]);
        this.inputEdit.setTag(null);
        this.mboundView5 = (ToolbarBinding2) bindings[5];
        // Registering the toolbar as contained routes its rebind requests through this binding.
        // executeBindingsOn at the end of executeBindings then runs its bindings after this
        // binding writes to it.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        DailyPlanViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A null view model drops the click; otherwise the clicked view is handed to
            // viewModel.onClick.
            viewModel.onClick(view);
        }
    }

    public void setViewModel(DailyPlanViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 reruns the adapter, command and toolbar view model writes. It also re-reads all
            // three observed fields, since 0x8 is in each of the 0x19, 0x1a and 0x1c masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((DailyPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        // fieldId 0 is the whole-value change id that ObservableField.set reports; any other id
        // leaves the bits alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings for keyword,
        // selectText and isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(ObservableField<Boolean> viewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyPlanViewModel viewModel = this.viewModel;
        ElnoRelSelectAdapter viewModelAdapter = null;
        BindingCommand viewModelRefreshCommand = null;
        String viewModelTextGet = null;
        String viewModelHintGet = null;
        Boolean viewModelFlagGet = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ObservableField<String> viewModelText = null;
        ObservableField<String> viewModelHint = null;
        ObservableField<Boolean> viewModelFlag = null;

        // 0x1f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            // Each mask pairs a field's own bit with the view model and full-refresh bits: 0x19
            // for keyword, 0x1a for selectText, 0x1c for isLoading. For example, an isLoading
            // change gives 0x4, which hits only 0x1c, so only the spinner is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelText = viewModel.keyword;
                }
                // Re-registers local field 0 on the current keyword field, so a replaced view
                // model moves the observation to its field. With null, the old registration is
                // dropped.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.keyword.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectText
                    viewModelHint = viewModel.selectText;
                }
                updateRegistration(1, viewModelHint);
                if (viewModelHint != null) {
                    // read viewModel.selectText.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelFlag = viewModel.isLoading;
                }
                updateRegistration(2, viewModelFlag);
                if (viewModelFlag != null) {
                    // read viewModel.isLoading.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
            }
        }
        // The text is written on keyword, view model or full-refresh bits, so a changed view model
        // also refreshes the search box.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelTextGet);
        }
        // Full-refresh-only setup: the text watcher, the fixed toolbar title, a linear layout
        // manager and the submit click listener are installed once per invalidateAll, not on each
        // view model change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.etSearchandroidTextAttrChanged);
            this.mboundView5.setTitle("确定");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.submitButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView5.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.mboundView3, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView4, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.mboundView4, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null selectText field or value passes null as the subtitle.
            this.mboundView5.setSubtitle(viewModelHintGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewAdapter.setRefresh(this.mboundView3, viewModelFlagGet);
        }
        // Runs the toolbar's pending bindings in this pass, after its title, subtitle and view
        // model were set above.
        executeBindingsOn(mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this binding stays pending until
        // both are bound.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the full-refresh bit, which hits every mask in executeBindings. The
                // toolbar is invalidated too, so it also rebinds fully.
                mDirtyFlags = 16L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }
}

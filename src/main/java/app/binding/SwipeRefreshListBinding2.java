/*
 * Binds a DictionarySelectViewModel to a selection screen with an included title bar, a search
 * field, a pull-to-refresh layout around a RecyclerView, and a clickable text view. The model's
 * searchText and loading fields are registered as local fields 0 and 1. Their changes therefore
 * arrive through onFieldChange() and set dirty bits 0x1 and 0x2. setViewModel() sets bit 0x4 and
 * invalidateAll() sets bit 0x8. executeBindings() takes and clears the bits, rereads and writes
 * only what those bits cover, then runs the title bar's pending bindings.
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

import app.adapter.DictionaryTreeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.DictionarySelectViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SwipeRefreshListBinding2 extends SimpleTextBinding implements ClickDispatcher.ClickCallback {

    /**
     * Six slots, with the included title bar's binding placed in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray viewsWithIds;

    static {
        // The include sits inside root view 0, and its binding goes to slot 5, which the
        // constructor casts to ToolbarBinding2.
        includes.setIncludes(0, new String[]{"title_back_more"}, new int[]{5}, new int[]{R.layout.title_back_more});
        viewsWithIds = null;
    }

    public final ToolbarBinding2 titleBar;

    public final LinearLayout container;

    public final EditText searchInput;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;
    public final View.OnClickListener clickListener;
    /**
     * Passed to setTextWatcher() on the initial pass as the inverse listener that fires when the
     * search text changes. What it does on a change is defined by TextFieldListener2.
     */
    public InverseBindingListener refreshCallback = new TextFieldListener2(this);

    /**
     * Starts at -1 and is replaced by 0x8 in invalidateAll() at the end of construction. The bits
     * are 0x1 for a searchText change, 0x2 for a loading change, 0x4 for a new view model and 0x8
     * for the initial pass.
     */
    public long dirtyFlags = -1L;

    public SwipeRefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the container at 0, the search input at 1, the clickable text at 2, the
        // refresh layout at 3, the recycler at 4 and the title bar binding at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public SwipeRefreshListBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 2 is the number of observed fields: 0 for searchText, 1 for loading, matching the cases
        // in onFieldChange().
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
        );
        this.titleBar = (ToolbarBinding2) bindings[5];
        // Registers the title bar as a child binding, so the rebinds it requests are routed
        // through this binding.
        setContainedBinding(titleBar);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Static accessor that returns the search field of the given binding.
     */
    public static EditText getSearchInput(SwipeRefreshListBinding2 binding) {
        return binding.searchInput;
    }

    @Override
    public final void onItemClick(int requestCode, View v) {
        // The request code is not checked, because only one dispatcher exists, on the text view.
        // The tap and its view are forwarded to the current model, or dropped when there is no
        // model.
        DictionarySelectViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(v);
        }
    }

    public void setViewModel(DictionarySelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Id 78 matches the setVariable() branch for setViewModel().
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((DictionarySelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration() indexes used in executeBindings(). Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoadingFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
        // ObservableField reports a new value with field id 0, the id meaning all properties.
        // Returning true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingFlag(ObservableField<Boolean> LoadingFlag, int fieldId) {
        // Same as onChangeTextField() but for the loading flag, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a field change during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DictionarySelectViewModel viewModel = this.viewModel;

        DictionaryTreeAdapter viewModelDictionaryList = null;
        ObservableField<String> viewModelSearchText = null;
        String viewModelSearchTextGet = null;
        BindingCommand viewModelSearchCommand = null;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;


        // Mask 0xf matches any bit, so the dictionary list and search command are read on every
        // pass that has work. They are written only when 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.dictionaryList
                viewModelDictionaryList = viewModel.dictionaryList;
                // read viewModel.searchCommand
                viewModelSearchCommand = viewModel.searchCommand;
            }


            // Mask 0xd means 0x1, 0x4 or 0x8: a search text change, a new model or the initial
            // pass. A loading-only change (0x2) skips this block, so the search text is not
            // reread.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Index 0 must match case 0 in onFieldChange(); this is called even when searchText is null.
                updateRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            // Mask 0xe means 0x2, 0x4 or 0x8. For example, when the loading field fires, the flags
            // become 0x2; 0x2 & 0xd = 0 and 0x2 & 0xe = 2, so only the refresh indicator is
            // updated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registers the loading field as local field 1, replacing any earlier
                // registration; this happens even when the field is null.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // Mask 0xc means a new model or the initial pass. The title bar, refresh command and
        // adapter depend only on the model reference, so field changes skip them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBar.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelSearchCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelDictionaryList);
        }
        // Initial pass only: the fixed title bar labels, the text watcher, a linear layout manager
        // and the click listener are each set once here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBar.setTitle("确定");
            this.titleBar.setSubtitle("请选择");
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, refreshCallback);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.textView.setOnClickListener(clickListener);
        }
        // The search text is written back only when the text, the model or the initial pass
        // changed, not on loading changes.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
        // Runs the title bar's pending bindings in this same pass, after its view model and labels
        // were set above.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen also counts as pending when only the included title bar has work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x8, which lies in every mask, so all reads and writes run. The title bar
            // is invalidated too, so both rebind together.
            dirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}

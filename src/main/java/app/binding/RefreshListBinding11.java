/*
 * Binds a searchable, refreshable list screen to a PlanSelectViewModel. The keyword field fills
 * inputEdit, selectedTitle sets the included title bar's title, canLoadMore drives the refresh
 * indicator, and the adapter and two commands go to the list and the refresh layout. Field changes
 * set bits in dirtyFlags through onFieldChange, and setViewModel and invalidateAll set other bits
 * and request a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose masks match. Clicks on hintText come back through ClickDispatcher to onItemClick.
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

import app.adapter.PlanDayAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class RefreshListBinding11 extends EditTextBinding2 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at index 0 includes title_back, whose binding lands at index
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        // No extra views are collected by id, so every bound view comes from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TitleBarBinding2 titleBack;
    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Attached to inputEdit as its text watcher on the initial-bind pass only (bit 0x10).
     */
    public InverseBindingListener editListener = new MdTextListener(this);

    // dirty flags: 0x1 keyword, 0x2 selectedTitle, 0x4 canLoadMore, 0x8 viewModel, 0x10 initial bind
    public long dirtyFlags = -1;

    public RefreshListBinding11(DataBindingComponent bindingComponent,
                                View root) {
        // mapBindings walks the inflated root and fills a six-entry array indexed as above, which
        // the other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding11(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // 3 is the number of observable slots registered in executeBindings: 0 keyword, 1
        // selectedTitle and 2 canLoadMore.
        super(bindingComponent, root, 3, (EditText) bindings[1],
                (TextView) bindings[2]);
        // Clearing the binding tags frees these views to carry ordinary tags afterwards.
        this.inputEdit.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[5];
        // Makes this binding the owner of the included title bar binding.
        setContainedBinding(titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Replaces the -1 initialiser with just the initial-bind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because the field callbacks and setViewModel set bits under the
            // same lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the included title bar also count as pending.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the initial-bind bit, which every mask in executeBindings includes. The
            // next pass therefore refreshes every view and also installs the one-time watcher,
            // layout manager and click listener.
            dirtyFlags = 16;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearch((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the binding dirty. For
        // slot 0 that sets bit 0x1, which the keyword block reads.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        return true;
    }
    public final boolean onChangeViewModelSearch(ObservableField<String> ViewModelSearch, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 reruns the selectedTitle block and the title bar's title.
            dirtyFlags |= 0x2;
        }
        return true;
    }
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 reruns the canLoadMore block and the refresh indicator.
            dirtyFlags |= 0x4;
        }
        return true;
    }

    public void setViewModel(PlanSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in every mask except the 0x10-only block. A new view model rereads all
            // three fields and moves their registrations, but does not reinstall the one-time
            // listeners.
            dirtyFlags |= 0x8;
        }
        // 78 is the same variable id that setVariable accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported as false.
        if (78 == variableId) {
            setViewModel((PlanSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSearch = null;
        // Read once so the whole pass works from one view model, even if setViewModel runs
        // meanwhile.
        PlanSelectViewModel viewModel = this.viewModel;
        Boolean viewModelLoading = null;
        PlanDayAdapter viewModelAdapter = null;
        BindingCommand viewModelMoreCommand = null;
        String viewModelTitle = null;
        BindingCommand viewModelItemCommand = null;

        // 0x1f is the union of all five bits. Example: after a keyword change alone the flags are
        // 0x1, so only the 0x19 blocks run and only inputEdit's text is written.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = viewModel.adapter;
                        viewModelMoreCommand = viewModel.moreCommand;
                        viewModelItemCommand = viewModel.itemCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelSearchField = null;

                    if (viewModel != null) {
                        viewModelSearchField = viewModel.keyword;
                    }
                // Moves slot 0 onto the current keyword field, or releases it when there is no
                // view model, so later changes of that field reach onFieldChange.
                updateRegistration(0, viewModelSearchField);

                if (viewModelSearchField != null) {
                    viewModelSearch = viewModelSearchField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelTitleField = null;

                    if (viewModel != null) {
                        viewModelTitleField = viewModel.selectedTitle;
                    }
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelLoadingField = null;

                    if (viewModel != null) {
                        viewModelLoadingField = viewModel.canLoadMore;
                    }
                updateRegistration(2, viewModelLoadingField);

                if (viewModelLoadingField != null) {
                    // Stays null when there is no view model or no field.
                    viewModelLoading = viewModelLoadingField.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title bar is handed the view model whenever the view model or initial bit is
            // set.
            this.titleBack.setViewModel(viewModel);
            // moreCommand is bound to pull-to-refresh and itemCommand to the list's load-more
            // hook. Both stay null without a view model.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelMoreCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelItemCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher, layout manager and click listener are set on the initial-bind bit
            // alone.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, editListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.hintText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, viewModelSearch);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleBack.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoading);
        }
        // Runs the title bar's own pending bindings in this same pass, after its view model and
        // title were set above.
        ViewDataBinding.executeBindingsOn(titleBack);
    }

    @Override
    public final void onItemClick(int position, View view) {
        PlanSelectViewModel viewModelOnItemClick = this.viewModel;
        boolean viewModelOnItemClickJavaLangObjectNull = false;

        // The click reaches the view model only when one is set; otherwise it does nothing.
        viewModelOnItemClickJavaLangObjectNull = (viewModelOnItemClick) != (null);
        if (viewModelOnItemClickJavaLangObjectNull) {

            viewModelOnItemClick.onClick(view);
        }
    }
}

/*
 * Keeps the week plan screen in step with an ElnoRelViewModel. The keyword field drives the edit
 * text, needReload drives the swipe refresh indicator, and the view model's adapter and commands
 * are attached to the list and the refresh layout. Setters and the two observed fields only set
 * bits and request a rebind; executeBindings() snapshots and clears the bits, then runs just the
 * blocks whose masks they hit. A label click goes through ClickDispatcher to onItemClick(), and
 * the included title bar is invalidated, checked and executed along with this binding.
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

import app.adapter.ElnoRelForSurveyAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ElnoRelViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

/**
 * Binds the week plan screen to a ElnoRelViewModel. Dirty bits: 1 keyword field changed, 2
 * needReload field changed, 4 view model replaced, 8 one-time setup set by invalidateAll().
 */
public class WeekPlanBinding2 extends InputFormBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Left null in the static block, since all six slots are filled from tags or the include.
     */
    public static final SparseIntArray viewsWithIds;
    public final TitleBarBinding2 titleBack;
    public final LinearLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Created with id 1, which onItemClick() does not look at.
     */
    public final View.OnClickListener clickListener;
    /**
     * A QuerySyncListener that the one-time setup attaches to inputEdit.
     */
    public InverseBindingListener textListener;
    public long dirtyFlags;

    public WeekPlanBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5; slot 5 is the included title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public WeekPlanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for keyword and slot 1 for
        // needReload, both handled in onFieldChange().
        super(bindingComponent, root, 2, (EditText) bindings[1], (TextView) bindings[2]);
        this.textListener = new QuerySyncListener(this);
        // Overwritten with 8 by the invalidateAll() call that ends the constructor.
        this.dirtyFlags = -1L;
        this.inputEdit.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[5];
        // Registers the title bar as a child binding of this one.
        this.setContainedBinding(this.titleBack);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        // Must stay after titleBack is assigned, because invalidateAll() calls
        // titleBack.invalidateAll().
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The clicked view is forwarded to the view model; with a null view model the click is
        // dropped.
        ElnoRelViewModel viewModel = this.viewModel;
        boolean viewModelNonNull2 = viewModel != null;
        if(viewModelNonNull2){
            viewModel.onClick(view);
        }

    }

    /**
     * There is pending work when this binding has any dirty bit set or the included title bar's
     * hasPendingBindings() returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBack.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the flags with 8 rather than ORing, so executeBindings() runs the one-time setup plus every
     * branch whose mask includes 8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.titleBack.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id, the one that setViewModel() notifies, is accepted; others return false.
        if (78 == variableId) {
            this.setViewModel((ElnoRelViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 4, which falls in masks 12, 13 and 14. The next executeBindings() therefore re-reads the adapter,
     * the commands, keyword and needReload.
     */
    public void setViewModel(ElnoRelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is keyword and slot 1 is needReload, matching the updateRegistration
                // calls in executeBindings().
                return this.onChangeViewModelName((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelRefresh((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        // Only fieldId 0 sets the bit; other property ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelRefresh(ObservableField<Boolean> viewModelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing the flags under the lock means changes made during this pass set new bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ElnoRelViewModel currentViewModel = this.viewModel;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadCommand = null;
        String viewModelNameGet = null;
        Boolean viewModelRefreshGet = null;
        ElnoRelForSurveyAdapter elnoRelForSurveyAdapter = null;
        ElnoRelViewModel viewModel = null;
        if ((dirtyFlags & 15L) != 0L) {
            // 处理列表及加载更多
            if ((dirtyFlags & 12L) != 0L && currentViewModel != null) {
                elnoRelForSurveyAdapter = currentViewModel.weekAdapter;
                viewModelRefreshCommand = currentViewModel.searchCommand;
                viewModelLoadCommand = currentViewModel.resetCommand;
                viewModel = currentViewModel;
            }

            // Mask 13 covers bits 1, 4 and 8. With a null view model the slot 0 registration is
            // cleared and the text becomes null.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<String> viewModelName = null;
                if (currentViewModel != null) {
                    viewModelName = currentViewModel.keyword;
                }

                this.updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }

            // Mask 14 covers bits 2, 4 and 8. Example: if only needReload changes, the flags are
            // 2, 2 & 12 and 2 & 13 are 0, and only this block runs, feeding the new value to
            // setRefresh below.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<Boolean> viewModelRefresh = null;
                if (currentViewModel != null) {
                    viewModelRefresh = currentViewModel.needReload;
                }

                this.updateRegistration(1, viewModelRefresh);
                if (viewModelRefresh != null) {
                    viewModelRefreshGet = viewModelRefresh.get();
                }
            }
        }

        // On the first pass this text write comes before the next block attaches the watcher, so
        // it is not reported through textListener.
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelNameGet);
        }

        // Only invalidateAll() sets bit 8. The input listener, the title, the list setup and the label click
        // are therefore wired once per invalidateAll() call.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textListener);
            this.titleBack.setTitle("周计划");
            // The list gets a linear layout manager before the block below attaches the adapter,
            // on the same first pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.labelView.setOnClickListener(this.clickListener);
        }

        // Example: a keyword change alone gives flags 1, and 1 & 12 = 0, so the title bar, refresh
        // command, adapter and load-more command keep their current values.
        if ((dirtyFlags & 12L) != 0L) {
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, elnoRelForSurveyAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadCommand);
        }

        if ((dirtyFlags & 14L) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, viewModelRefreshGet);
        }

        // Runs the title bar's pending bindings after it may have received a new view model above.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    static {
        // The include tagged title_back fills slot 5, inside the layout in slot 0.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        viewsWithIds = null;
    }
}

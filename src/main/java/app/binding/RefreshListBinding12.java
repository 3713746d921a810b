/*
 * Binds a pull-to-refresh task list with an included back-title bar to a risk-task view model.
 * riskType becomes the bar's title, refreshing drives the SwipeRefreshLayout's spinner, and the
 * view model's adapter, refreshCommand and loadMoreCommand go to the swipe layout and the
 * RecyclerView. Setter calls, changes of the two observed fields and invalidateAll set dirty bits.
 * executeBindings takes them under the lock, redoes only the matching groups and then runs the
 * title bar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.ActivitiTaskAdapter;
import app.viewmodel.RiskTaskViewModel2;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class RefreshListBinding12 extends PanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // title_back is included at root index 0, and its binding is stored at bindings index 3
        // out of 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"title_back"}
            , new int[] {3}
            , new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    public final LinearLayout layoutRoot;
    public final SwipeRefreshLayout mboundView1;
    public final RecyclerView recyclerView;
    public final TitleBarBinding2 titleBack;

    public RefreshListBinding12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is viewModel.riskType and slot 1 is viewModel.refreshing.
        super(bindingComponent, root, 2);
        this.titleBack = (TitleBarBinding2) bindings[3];
        // Registers the included title bar as a child of this binding; invalidateAll,
        // hasPendingBindings and executeBindings below also pass work on to it.
        setContainedBinding(this.titleBack);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the title bar also counts as pending for this screen.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for riskType, 0x2 for refreshing, 0x4 when the view model was set
                // and 0x8 for everything. The value is assigned, so older bits are dropped, and
                // the title bar is invalidated along with it.
                mDirtyFlags = 0x8L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((RiskTaskViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RiskTaskViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks riskType dirty; other ids return false and request no rebind.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule as for riskType applies to the refreshing flag, using bit 0x2.
     */
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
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
        RiskTaskViewModel2 viewModel = this.viewModel;
        ActivitiTaskAdapter viewModelAdapter;
        BindingCommand viewModelRefreshCommand;
        RiskTaskViewModel2 viewModel_1;
        String viewModelTitleGet;
        Boolean viewModelLoadingGet;
        BindingCommand viewModelLoadMoreCommand;

        // 0xf means any bit. With none set, every value stays null and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the view model was replaced or everything is dirty. Only then are
            // adapter and the commands re-read.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModel_1 = viewModel;
            } else {
                viewModelAdapter = null;
                viewModel_1 = null;
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }
            // 0xd means riskType, view model or everything, so a change of refreshing alone skips
            // re-reading the title.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.riskType
                    viewModelTitle = viewModel.riskType;
                } else {
                    viewModelTitle = null;
                }
                // Slot 0 follows riskType, so its next change returns through onFieldChange case
                // 0.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // 0xe means refreshing, view model or everything. For example, if only refreshing
            // changed, dirtyFlags is 0x2, so only setRefresh below runs.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelLoading = viewModel.refreshing;
                } else {
                    viewModelLoading = null;
                }
                // Slot 1 follows refreshing. The Boolean can reach setRefresh as null when the
                // view model or the field is missing.
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = null;
                }
            } else {
                viewModelLoadingGet = null;
            }
        } else {
            viewModelLoadMoreCommand = null;
            viewModelAdapter = null;
            viewModel_1 = null;
            viewModelLoadingGet = null;
            viewModelTitleGet = null;
            viewModelRefreshCommand = null;
        }

        // With a null view model, the title bar, swipe layout and RecyclerView all receive null
        // for the view model, adapter and commands.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBack.setViewModel(viewModel_1);
            ViewAdapter.onRefreshCommand(this.mboundView1, viewModelRefreshCommand);
            // The RecyclerView uses the same library's recyclerview adapters, named in full
            // because the swipe-refresh ViewAdapter is the one imported.
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleBack.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setRefresh(this.mboundView1, viewModelLoadingGet);
        }
        // The linear layout manager is set only on a full invalidate, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Runs the title bar's pending updates in this same pass, including the title and view
        // model set above.
        executeBindingsOn(titleBack);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}

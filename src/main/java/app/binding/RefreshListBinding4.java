/*
 * Binds a swipe-to-refresh task list screen to a TaskListViewModel. The included title bar gets
 * the view model, with the approval type as its title. The SwipeRefreshLayout gets the refresh
 * command and loading state, and the RecyclerView gets the adapter, the load-more command and a
 * linear layout manager. Three ObservableFields are watched; their changes and setViewModel set
 * bits in dirtyFlags, and executeBindings reads and clears those bits to decide which reads and
 * view updates to repeat.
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

import app.viewmodel.TaskListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class RefreshListBinding4 extends TitleBackBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleBarBinding2 titleBar;

  public long dirtyFlags = -1;

  static {
    // Slot 3 of the four-slot bindings array holds the included title_back layout, attached under
    // the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
            new String[] {"title_back"},
            new int[] {3},
            new int[] {R.layout.title_back});
    sViewsWithIds = null;
  }

  public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RefreshListBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable registrations, one for each watched field: adapter,
    // approvalType and loading, as local ids 0, 1 and 2.
    super(bindingComponent, root, 3);
    this.titleBar = (TitleBarBinding2) bindings[3];
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout = (SwipeRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included title bar counts too, so pending work there keeps this binding reporting
    // pending work.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (78 == variableId) {
      setViewModel((TaskListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TaskListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 marks a new view model; every read mask in executeBindings contains it, so all fields
      // are re-read and re-registered.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 forces a full pass, including the one-time layout manager setup, and the title bar
        // is invalidated along with it.
        dirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; ObservableField.set
    // notifies with fieldId 0, the only id the handlers below accept.
    switch (localFieldId) {
      case 0 :
        return onAdapterChanged((ObservableField<RecyclerView.Adapter>) object, fieldId);
      case 1 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onRefreshingChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onAdapterChanged(ObservableField<RecyclerView.Adapter> adapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<String> title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onRefreshingChanged(ObservableField<Boolean> refreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes that arrive while the views are
    // updated are kept for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TaskListViewModel viewModel = mViewModel;
    String viewModelApprovalType = null;
    BindingCommand viewModelRefreshCommand = null;
    RecyclerView.Adapter viewModelAdapterGet = null;
    Boolean viewModelLoadingGet = null;
    ObservableField<String> viewModelApprovalType_1 = null;
    BindingCommand viewModelLoadMoreCommand = null;
    ObservableField<Boolean> viewModelLoading = null;
    ObservableField<RecyclerView.Adapter> viewModelAdapter = null;

    // bits 0x1, 0x2 and 0x4 mark the observed fields, 0x8 the view model, 0x10 a full rebind
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is the adapter bit plus the view-model and full-rebind bits. After only
        // adapter.set, dirtyFlags is 0x1, so only this block and the setAdapter call below run.
        if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.adapter;
          }
          // Registering slot 0 even with a null field drops the listener on a replaced view
          // model's adapter, so that old field no longer marks this binding dirty.
          updateRegistration(0, viewModelAdapter);


          if (viewModelAdapter != null) {
            // read viewModel.adapter.get()
            viewModelAdapterGet = viewModelAdapter.get();
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.approvalType
            viewModelApprovalType_1 = viewModel.approvalType;
          }
          updateRegistration(1, viewModelApprovalType_1);


          if (viewModelApprovalType_1 != null) {
            // read viewModel.approvalType.get()
            viewModelApprovalType = viewModelApprovalType_1.get();
          }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.loading;
          }
          updateRegistration(2, viewModelLoading);


          if (viewModelLoading != null) {
            // read viewModel.loading.get()
            viewModelLoadingGet = viewModelLoading.get();
          }
        }
    }

    // The commands are plain fields, not observables, so they are re-read only when the view model
    // changes or a full pass runs.
    if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.refreshCommand
          viewModelRefreshCommand = viewModel.refreshCommand;
          // read viewModel.loadMoreCommand
          viewModelLoadMoreCommand = viewModel.loadMoreCommand;
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.titleBar.setViewModel(viewModel);
      ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
      com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null approvalType, from a missing view model or field, is passed through as a null
      // title.
      this.titleBar.setTitle(viewModelApprovalType);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // viewModelLoadingGet stays null when there is no loading field or value, and is passed to
      // setRefresh as is.
      ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapterGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The layout manager does not depend on the view model, so it is set only on a full pass
      // (0x10).
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    // Runs the title bar's own pending bindings after the setViewModel and setTitle calls above
    // have updated it.
    executeBindingsOn(titleBar);
  }
}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.ActivitiTaskAdapter;
import app.viewmodel.TodoListViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class RefreshListBinding7 extends ViewModelBinding2 {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(4);
    // Four view slots; the root in slot 0 includes title_back_more, whose binding is stored at
    // index 3, and no view is looked up by id alone.
    sIncludes.setIncludes(0,
        new String[] {"title_back_more"},
        new int[] {3},
        new int[] {R.layout.title_back_more});
    sViewsWithIds = null;
  }

  public final LinearLayout rootLayout;

  public final ToolbarBinding2 titleBack;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  // 0x1: type, 0x2: loading, 0x4: view model, 0x8: initial bind
  public long dirtyFlags = -1;

  public RefreshListBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, for type and loading; no views are passed to the superclass.
    super(bindingComponent, root, 2
        );
    this.titleBack = (ToolbarBinding2) bindings[3];
    setContainedBinding(this.titleBack);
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
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone suffices for a full pass because every mask below, 0xc, 0xd and 0xe,
      // contains it.
      dirtyFlags = 0x8L;
    }
    titleBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBack.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 78 is handled; other ids return false so the caller knows the variable was
    // not set.
    if (78 == variableId) {
      setViewModel((TodoListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TodoListViewModel ViewModel) {
    // The model is kept in the superclass field mViewModel, and bit 0x4 makes executeBindings
    // re-read every model value.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelType((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((ObservableField) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelType(ObservableField<String> ViewModelType,
      int fieldId) {
    // Only field id 0, the whole-value change an ObservableField reports, marks the bit; other ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change that arrives mid-pass set new bits for a
      // later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TodoListViewModel viewModel = mViewModel;
    ActivitiTaskAdapter viewModelListHelper = null;
    BindingCommand viewModelMoreCommand = null;
    BindingCommand viewModelItemCommand = null;
    Boolean viewModelLoadingAndroidDatabindingObservableObservableFieldBooleanGet = null;
    ObservableField<Boolean> viewModelLoadingAndroidDatabindingObservableObservableFieldBoolean = null;
    String viewModelTypeAndroidDatabindingObservableObservableFieldStringGet = null;
    ObservableField<String> viewModelTypeAndroidDatabindingObservableObservableFieldString = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xcL) != 0) {

            // listHelper, moreCommand and itemCommand are plain fields with no registration, so
            // reassigning them on the same model shows up only after setViewModel or
            // invalidateAll.
            if (viewModel != null) {
              // read viewModel.listHelper
              viewModelListHelper = viewModel.listHelper;
              // read viewModel.moreCommand
              viewModelMoreCommand = viewModel.moreCommand;
              // read viewModel.itemCommand
              viewModelItemCommand = viewModel.itemCommand;
            }
      }
      if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.type
              viewModelTypeAndroidDatabindingObservableObservableFieldString = viewModel.type;
            }
            // Registration follows the current model: with no model, slot 0 is unregistered and
            // the subtitle becomes null.
            updateRegistration(0, viewModelTypeAndroidDatabindingObservableObservableFieldString);


            if (viewModelTypeAndroidDatabindingObservableObservableFieldString != null) {
              // read viewModel.type.get()
              viewModelTypeAndroidDatabindingObservableObservableFieldStringGet = viewModelTypeAndroidDatabindingObservableObservableFieldString.get();
            }
      }
      if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoadingAndroidDatabindingObservableObservableFieldBoolean = viewModel.loading;
            }
            updateRegistration(1, viewModelLoadingAndroidDatabindingObservableObservableFieldBoolean);


            if (viewModelLoadingAndroidDatabindingObservableObservableFieldBoolean != null) {
              // read viewModel.loading.get()
              viewModelLoadingAndroidDatabindingObservableObservableFieldBooleanGet = viewModelLoadingAndroidDatabindingObservableObservableFieldBoolean.get();
            }
      }
    }
    // The pull-to-refresh gesture gets moreCommand and the RecyclerView load-more hook gets
    // itemCommand; with no model, all four calls receive null.
    if ((dirtyFlags & 0xcL) != 0) {
        this.titleBack.setViewModel(viewModel);
        ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelMoreCommand);
        com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelListHelper);
        com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelItemCommand);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The fixed title literal and the linear layout manager are applied only on a full
      // invalidation, not when the model changes.
      this.titleBack.setTitle("审核记录");
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.titleBack.setSubtitle(viewModelTypeAndroidDatabindingObservableObservableFieldStringGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // For example, setting loading marks 0x2, and 0x2 & 0xe is non-zero, so this line runs while
      // the 0xc and 0xd blocks are skipped.
      ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingAndroidDatabindingObservableObservableFieldBooleanGet);
    }
    // The toolbar's pending bindings run last, so its new view model, title and subtitle are
    // applied in this pass.
    executeBindingsOn(titleBack);
  }
}

/*
 * Binds a searchable pull-to-refresh list screen to a PlanDayViewModel2. The view model's keyword
 * and refreshing observables are registered as local fields 0 and 1. A change to either one sets a
 * dirty bit through onFieldChange, and only the edit text or the refresh state is then rebound.
 * Replacing the view model rebinds everything. Typed text flows back through refreshListener, and
 * clicks on titleText reach the view model's onClick through a ClickDispatcher.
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

import app.adapter.SurveyPlanAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanDayViewModel2;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class FragmentRefreshBinding extends EditTextBinding3 implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final LinearLayout contentLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final RecyclerView recyclerView;
  public final View.OnClickListener loadMoreClick;
  /**
   * Field initializers run before the constructor body, so this listener already exists when
   * invalidateAll triggers the first pass that attaches it to the edit text.
   */
  public InverseBindingListener refreshListener = new FormTextListener(this);
  public long dirtyFlags = -1L;

  public FragmentRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves the registration slots 0 and 1 that executeBindings uses
    // for the keyword and refreshing observables.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        );
    this.editText.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
    this.swipeRefresh.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    loadMoreClick = new ClickDispatcher(this, 1);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 78 is the only variable this layout accepts; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (78 == variableId) {
      setViewModel((PlanDayViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PlanDayViewModel2 ViewModel) {
    this.viewModel = ViewModel;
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
        // Slot 0 only ever holds what executeBindings registered there (the keyword field), and
        // slot 1 the refreshing field, which is what the casts rely on.
        return onNameChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
    // Field id 0 is what an ObservableField reports when its value is set, so that change marks
    // bit 0x1 and returns true to request a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLoadingChanged(ObservableField<Boolean> Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String name = null;
    SurveyPlanAdapter adapter = null;
    BindingCommand reloadCommand = null;
    BindingCommand searchCommand = null;
    Boolean Loading = null;
    PlanDayViewModel2 viewModel = this.viewModel;

    // Mask 0xf covers every bit, so this block runs on any pending change; the sub-masks below
    // choose which view-model reads are needed.
    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xc is the view-model bit plus the initial bit, so the adapter and both commands
        // are read only for a new view model or on the first pass.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                  // read viewModel.listModel
                  adapter = viewModel.listModel;
                  // read viewModel.reloadCommand
                  reloadCommand = viewModel.reloadCommand;
                  // read viewModel.searchCommand
                  searchCommand = viewModel.searchCommand;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> nameField = null;
                if (viewModel != null) {
                  // read viewModel.name
                  nameField = viewModel.keyword;
                }
                // Registering in slot 0 moves observation to the current keyword field, so a later
                // set on it reaches onNameChanged; with no view model the slot is registered with
                // null and nothing is observed.
                updateRegistration(0, nameField);

                    if (nameField != null) {
                      // read viewModel.name.get()
                      name = nameField.get();
                    }
        }
        // Mask 0xe runs when refreshing changed, the view model changed or on the first pass; a
        // null view model leaves Loading null.
        if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> loadingField = null;
                if (viewModel != null) {
                  // read viewModel.loading
                  loadingField = viewModel.refreshing;
                }
                updateRegistration(1, loadingField);

                    if (loadingField != null) {
                      // read viewModel.loading.get()
                      Loading = loadingField.get();
                    }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.editText, name);
    }
    // Set up once on the initial pass: the text watcher that sends edits back through
    // refreshListener, a linear layout manager and the click listener on titleText.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, refreshListener);
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
      this.titleText.setOnClickListener(loadMoreClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Swipe refresh runs searchCommand and the recycler view's load-more hook gets
      // reloadCommand; both are null when no view model is set.
      ViewAdapter.onRefreshCommand(this.swipeRefresh, searchCommand);
      com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
      com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, reloadCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ViewAdapter.setRefresh(this.swipeRefresh, Loading);
    }
  }
  @Override
  public final void onItemClick(int index, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The dispatcher index is not checked because this is the only dispatcher; the click is
    // dropped when no view model is set.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onClick(view);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Name
      flag 1 (0x2L): Loading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so this
        // single bit redoes the whole binding.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}

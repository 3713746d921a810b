/*
 * Binds a people-selection screen to a PeopleSelectViewModel. The search EditText shows the view
 * model's keyword, and the RecyclerView gets the adapter and the search command as its load-more
 * command. The included toolbar gets the view model plus fixed title and subtitle strings. A click
 * on the sure view reaches onItemClick, which hands the clicked view to viewModel.onClick.
 * dirtyFlags uses 0x1 for a keyword change, 0x2 for a new view model and 0x4 for a full pass.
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

import app.adapter.PeopleSelectAdapter2;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PeopleSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class SearchListBinding3 extends ToolbarTextBinding implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout rootLayout;

  public final EditText searchEdit;

  public final RecyclerView recyclerView;

  /**
   * The inverse listener installed on searchEdit's text watcher during a full pass.
   */
  public InverseBindingListener searchTextWatcher = new TaskNameWatcher(this);

  public final View.OnClickListener clickListener;

  public final ToolbarBinding2 titleBar;

  public long dirtyFlags = -1;

  static {
    // Slot 4 of the five-slot bindings array is the included title_back_more layout; slots 0 to 3
    // are the root, the search box, the sure view and the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
            new String[] {"title_back_more"},
            new int[] {4},
            new int[] {R.layout.title_back_more});
    sViewsWithIds = null;
  }

  public SearchListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public SearchListBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable registration, for the keyword field; bindings[2] becomes the parent's sure
    // view.
    super(bindingComponent, root, 1,
        (TextView) bindings[2]);
    this.titleBar = (ToolbarBinding2) bindings[4];
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchEdit = (EditText) bindings[1];
    this.searchEdit.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.sure.setTag(null);
    setRootTag(root);
    // Built after the views are assigned, with this binding as callback and id 1; it is attached
    // to sure only during a full pass.
    clickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (78 == variableId) {
      setViewModel((PeopleSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PeopleSelectViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 falls inside both 0x7 and 0x6, so a new view model re-reads the keyword, the adapter
      // and the search command.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSearchTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onSearchTextChanged(ObservableField<String> searchText, int fieldId) {
    // Only whole-value notifications (fieldId 0) mark the keyword dirty; any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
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
    PeopleSelectViewModel viewModel = mViewModel;
    BindingCommand viewModelSearchCommand = null;
    ObservableField<String> viewModelKeyword = null;
    String viewModelKeywordGet = null;
    PeopleSelectAdapter2 viewModelAdapter = null;

    // After a keyword.set alone, only 0x1 is set, so this block and the setText below run while
    // the adapter and command blocks (0x6) are skipped.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.keyword
          viewModelKeyword = viewModel.keyword;
        }
        // Re-registering slot 0 moves the listener to the current keyword field, or removes it
        // when the field or the view model is null.
        updateRegistration(0, viewModelKeyword);


        if (viewModelKeyword != null) {
          // read viewModel.keyword.get()
          viewModelKeywordGet = viewModelKeyword.get();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
          // read viewModel.searchCommand
          viewModelSearchCommand = viewModel.searchCommand;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.titleBar.setViewModel(viewModel);
      ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
      ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelSearchCommand);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The fixed toolbar texts, the text watcher, the layout manager and the click listener are
      // set once per full pass because none of them depends on the view model.
      this.titleBar.setTitle("确定");
      this.titleBar.setSubtitle("人员列表");
      TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextWatcher);
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
      this.sure.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on a pass with any flag and writes the keyword into searchEdit; setText leaves the
      // box unchanged when the text is already equal, which keeps the cursor while typing.
      TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public final void onItemClick(int position, View item){
    boolean viewModelJavaLangObjectNull = false;
    PeopleSelectViewModel viewModel = mViewModel;

    // Clicks that arrive before a view model is set are ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onClick(item);
    }
  }
  /**
   * Static accessor for the binding's search EditText.
   */
  public static EditText getSearchEdit(SearchListBinding3 binding) {
    return binding.searchEdit;
  }
}

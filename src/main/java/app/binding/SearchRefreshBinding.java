/*
 * Binds a ChangeRecordViewModel to a search screen with an editable keyword field, a clickable
 * title view, a SwipeRefreshLayout and a RecyclerView. The model's keyword and searching fields
 * are observed in slots 0 and 1. Together with the model bit 0x4 and the full-bind bit 0x8, they
 * decide which parts of executeBindings run. Keyword edits return to the model through
 * rebindListener, and clicks on the title view reach the model's onClick through ClickDispatcher.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.ChangeRecordTodoAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ChangeRecordViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SearchRefreshBinding extends InputBinding implements ClickDispatcher.ClickCallback {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only views, so all five view slots are found by their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final LinearLayout rootLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  // 0x1: keyword, 0x2: searching, 0x4: view model, 0x8: initial bind
  public long dirtyFlags = -1;

  public SearchRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public SearchRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for keyword, 1 for searching. The views in slots 1 and 2 go to the
    // superclass.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        );
    // Clearing the tags that mapBindings matched on leaves each view's tag free, and the
    // superclass's inputEdit and titleView get the same treatment.
    this.inputEdit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout = (SwipeRefreshLayout) bindings[3];
    this.refreshLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // ClickDispatcher gets this object as its callback, so its clicks end in onItemClick; it is
    // assigned before invalidateAll schedules the bind that attaches it.
    clickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no included binding, this flag set is the whole pending state, which is why
      // hasPendingBindings checks nothing else.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 78 is accepted; it is also the id announced in setViewModel.
    if (78 == variableId) {
      setViewModel((ChangeRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ChangeRecordViewModel ViewModel) {
    // Bit 0x4 falls inside the 0xc, 0xd and 0xe masks, so a new model re-reads the list, the
    // commands, the keyword and the searching flag.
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
        return onChangeViewModelKeyword((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelSearchingAndroidDatabindingObservableObservableFieldBoolean((ObservableField) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword,
      int fieldId) {
    // Field id 0 is the whole-value change an ObservableField reports; other ids return false
    // without marking anything.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelSearchingAndroidDatabindingObservableObservableFieldBoolean(
      ObservableField<Boolean> ViewModelSearchingAndroidDatabindingObservableObservableFieldBoolean,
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
    // The snapshot and reset happen under the lock, so a change during the pass sets bits for a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChangeRecordViewModel viewModel = this.viewModel;
    BindingCommand viewModelAuditCommand = null;
    BindingCommand viewModelRectifyCommand = null;
    ChangeRecordTodoAdapter viewModelRecordList = null;
    String viewModelKeywordAndroidDatabindingObservableObservableFieldStringGet = null;
    ObservableField<String> viewModelKeywordAndroidDatabindingObservableObservableFieldString = null;
    Boolean viewModelSearchingAndroidDatabindingObservableObservableFieldBooleanGet = null;
    ObservableField<Boolean> viewModelSearchingAndroidDatabindingObservableObservableFieldBoolean1 = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xcL) != 0) {

            // recordList, rectifyCommand and auditCommand are read without registration, so
            // reassigning them on the same model is seen only after setViewModel or invalidateAll.
            if (viewModel != null) {
              // read viewModel.recordList
              viewModelRecordList = viewModel.recordList;
              // read viewModel.rectifyCommand
              viewModelRectifyCommand = viewModel.rectifyCommand;
              // read viewModel.auditCommand
              viewModelAuditCommand = viewModel.auditCommand;
            }
      }
      // 0xd = keyword 0x1 | model 0x4 | full 0x8. 0xe follows the same pattern for searching.
      if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.keyword
              viewModelKeywordAndroidDatabindingObservableObservableFieldString = viewModel.keyword;
            }
            // Slot 0 is pointed at the current keyword field, or cleared when there is none, so an
            // old model's field stops triggering rebinds.
            updateRegistration(0, viewModelKeywordAndroidDatabindingObservableObservableFieldString);


            if (viewModelKeywordAndroidDatabindingObservableObservableFieldString != null) {
              // read viewModel.keyword.get()
              viewModelKeywordAndroidDatabindingObservableObservableFieldStringGet = viewModelKeywordAndroidDatabindingObservableObservableFieldString.get();
            }
      }
      if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.searching
              viewModelSearchingAndroidDatabindingObservableObservableFieldBoolean1 = viewModel.searching;
            }
            updateRegistration(1, viewModelSearchingAndroidDatabindingObservableObservableFieldBoolean1);


            if (viewModelSearchingAndroidDatabindingObservableObservableFieldBoolean1 != null) {
              // read viewModel.searching.get()
              viewModelSearchingAndroidDatabindingObservableObservableFieldBooleanGet = viewModelSearchingAndroidDatabindingObservableObservableFieldBoolean1.get();
            }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a keyword
        // just written back from the field does not rewrite it.
        TextViewBindingAdapter.setText(this.inputEdit, viewModelKeywordAndroidDatabindingObservableObservableFieldStringGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Done only on a full invalidation: the keyword watcher that calls rebindListener, a linear
      // layout manager, and the title view's click listener.
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, rebindListener);
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
      this.titleView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Pull-to-refresh is bound to rectifyCommand and RecyclerView load-more to auditCommand;
      // with no model, each receives null.
      ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRectifyCommand);
      com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelRecordList);
      com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelAuditCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // searching drives the refresh indicator. Null is passed when there is no model or field.
      ViewAdapter.setRefresh(this.refreshLayout, viewModelSearchingAndroidDatabindingObservableObservableFieldBooleanGet);
    }
  }

  // writes the edited text back into viewModel.keyword
  public InverseBindingListener rebindListener = new TitleSyncListener(this);

  @Override
  public final void onItemClick(int pos, View view) {
    // The position argument is unused, and without a model the click is dropped.
    ChangeRecordViewModel viewModel = this.viewModel;
    if (viewModel != null) {

      viewModel.onClick(view);

    }
  }

  public final View.OnClickListener clickListener;

}

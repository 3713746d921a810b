/*
 * Binds a UserSelectViewModel, kept in the inherited formModel field, to a person-list screen made
 * of a name EditText, a SwipeRefreshLayout, a RecyclerView, an included title bar and the
 * inherited titleText view. Setting the view model, or a change in either of its two observed
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and pushes only the values whose masks match. Edits in etName are
 * reported through mCallback, and a click on titleText goes through a ClickDispatcher to
 * onItemClick and on to the view model.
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

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.PeopleSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.UserSelectViewModel;

public class PersonListBinding3 extends TextFieldBinding implements ClickDispatcher.ClickCallback {
  /**
   * Six binding slots; the static block puts the included title layout at slot 5 so mapBindings
   * creates its binding there.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  /**
   * With no id map, every bound view is found by its binding tag alone.
   */
  public static final SparseIntArray VIEWS_BY_ID = null;

  public final LinearLayout rootLayout;
  public final View.OnClickListener clickListener;

  public final TitleBarBinding2 titleBack;
  public final EditText etName;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * Installed as etName's text-change listener in the one-time block of executeBindings, so it
   * hears every edit of that field.
   */
  public InverseBindingListener mCallback = new RemarkTextWatcher(this);
  // bits 0-1: observed fields, bit 2: view model, bit 3: one-time bindings
  public long mDirtyFlags = -1L;

  static {
    INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
  }

  public static EditText getEtName(PersonListBinding3 b){
        return b.etName;
  }

  public PersonListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
  }

  public PersonListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots used by updateRegistration below: 0 for the search
    // text and 1 for clearEnabled. bindings[2] becomes the inherited titleText view.
    super(bindingComponent, root, 2, (TextView)bindings[2]);
    this.titleBack = ((TitleBarBinding2)bindings[5]);
    // Registering the included binding ties it to this binding's lifecycle.
    this.setContainedBinding(this.titleBack);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.etName = ((EditText)bindings[1]);
    this.etName.setTag(null);
    this.refreshLayout = ((SwipeRefreshLayout)bindings[3]);
    this.refreshLayout.setTag(null);
    this.recyclerView = ((RecyclerView)bindings[4]);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    this.setRootTag(root);
    this.clickListener = (View.OnClickListener)(new ClickDispatcher((ClickDispatcher.ClickCallback)this, 1));
    // Sets up the first full bind; without it no view would receive a value until the view model
    // is set.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this){
      // Only bit 8 is set, yet it lies inside every mask in executeBindings (15, 12, 13 and 14),
      // so all values are recomputed and the one-time setup runs again.
      this.mDirtyFlags = 8L;
    }

    this.titleBack.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Also reports pending work when only the included title bar is dirty.
    return this.titleBack.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int fieldId, Object variable) {
    boolean handled;
    // 78 is the only variable id accepted here; any other id returns false.
    if (78 == fieldId) {
      this.setViewModel((UserSelectViewModel)variable);

      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final void onItemClick(int position, View view) {
    // A null view model makes the click a no-op; position is not used.
    UserSelectViewModel viewModel = this.formModel;
    boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      viewModel.onClick(view);
    }

  }

  public final boolean onChangeTitle(ObservableField<String> observer, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its value is replaced; only that sets bit
    // 1, and other ids return false.
    if (fieldId == 0) {
      synchronized(this){
        this.mDirtyFlags |= 1L;

        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeRefreshing(ObservableField<Boolean> observer, int fieldId) {
    // Same rule for slot 1, the view model's clearEnabled field, which sets bit 2.
    if (fieldId == 0) {
      synchronized(this){
        this.mDirtyFlags |= 2L;

        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 carries searchText, 1 carries
    // clearEnabled.
    switch(localFieldId){
      case 0:
        return this.onChangeTitle((ObservableField)observer, fieldId);
      case 1:
      return this.onChangeRefreshing((ObservableField)observer, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this){
      dirtyFlags = this.mDirtyFlags;

      this.mDirtyFlags = 0L;
    }

    UserSelectViewModel viewModel = this.formModel;
    PeopleSelectAdapter adapter;
    BindingCommand searchCommand;
    UserSelectViewModel titleViewModel;
    String searchText;
    Boolean refreshing;
    BindingCommand clearCommand;

    // Masks 12, 13 and 14 each include the view-model bit 4 and the one-time bit 8, so a new view
    // model refreshes everything. After setViewModel alone the flags are 4, and 4 & 12, 4 & 13 and
    // 4 & 14 are all nonzero.
    if ( (dirtyFlags & 15L) != 0L){
        if ( (dirtyFlags & 12L) != 0L && viewModel != null){
            adapter = viewModel.adapter;
            searchCommand = viewModel.searchCommand;
            clearCommand = viewModel.clearCommand;
            titleViewModel = viewModel;
          } else {
            adapter = null;
            titleViewModel = null;
            searchCommand = null;
            clearCommand = null;
          }

        if ( (dirtyFlags & 13L) != 0L){
            ObservableField<String> title = null;
            if (viewModel != null) {
                title = viewModel.searchText;
              }

            // Moves the slot-0 listener onto the current view model's searchText, or drops it when
            // there is no view model.
            this.updateRegistration(0, title);
            if (title != null) {
                searchText = title.get();
              } else {
                searchText = null;
              }
          } else {
            searchText = null;
          }

        if ( (dirtyFlags & 14L) != 0L){
            ObservableField<Boolean> refreshingField = null;
            if (viewModel != null) {
                refreshingField = viewModel.clearEnabled;
              }

            // Slot 1 is re-registered the same way for clearEnabled, whose value drives the
            // refresh indicator below.
            this.updateRegistration(1, refreshingField);
            if (refreshingField != null) {
                refreshing = refreshingField.get();
              } else {
                refreshing = null;
              }
          } else {
            refreshing = null;
          }
      } else {
        clearCommand = null;
        adapter = null;
        titleViewModel = null;
        searchText = null;
        refreshing = null;
        searchCommand = null;
      }

    // When only the search text changed, the flags are 1 and 1 & 12 is zero, so the nulls set
    // above are never pushed onto the views.
    if ( (dirtyFlags & 12L) != 0L){
        this.titleBack.setViewModel(titleViewModel);
        // The swipe gesture is bound to searchCommand, and the recycler's load-more is bound to
        // clearCommand.
        ViewAdapter.onRefreshCommand(this.refreshLayout ,searchCommand );
        com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
        com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, clearCommand);
      }

    // Runs on the first bind and after invalidateAll, applying the fixed title, the text watcher,
    // a linear layout manager and the click listener.
    if ( (dirtyFlags & 8L) != 0L){
        this.titleBack.setTitle("人员列表");
        TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, this.mCallback );
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView ,me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        this.titleText.setOnClickListener(this.clickListener );
      }

    if ( (dirtyFlags & 13L) != 0L){
        TextViewBindingAdapter.setText(this.etName ,searchText );
      }

    if ( (dirtyFlags & 14L) != 0L){
        ViewAdapter.setRefresh(this.refreshLayout ,refreshing );
      }

    // Flushes whatever the calls above queued on the included title bar.
    ViewDataBinding.executeBindingsOn(this.titleBack);
  }

  public void setViewModel(UserSelectViewModel viewModel) {
    this.formModel = viewModel;

    synchronized(this){
      this.mDirtyFlags |= 4L;
    }

    // Notifies this binding's property callbacks with id 78 before scheduling the rebind.
    this.notifyPropertyChanged(78);
    super.requestRebind();
  }
}

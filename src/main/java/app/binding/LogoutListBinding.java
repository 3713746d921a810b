/*
 * Binds a PlanPrepareViewModel2 to a layout with an included title bar, a three-column grid
 * RecyclerView and a text field. Each of three observable model fields owns one bit of dirtyFlags,
 * setting the model owns 0x8, and a full invalidation owns 0x10. executeBindings takes and clears
 * those bits under the lock, re-registers the fields it needs and pushes their values into the
 * views and the child title bar. Clicks reach the model through ClickDispatcher and onItemClick,
 * and text edits flow back through rebindListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanPrepareViewModel2;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LogoutListBinding extends SearchBinding2 implements ClickDispatcher.ClickCallback {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six view slots in total; slot 0, the root, includes title_back, whose binding is stored at
    // index 4.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"title_back"},
        new int[] {4},
        new int[] {R.layout.title_back});
    sViewsWithIds = new SparseIntArray();
    // tv_logout has no binding expression, so it is mapped by id to slot 5 and reaches the
    // superclass as its TextView.
    sViewsWithIds.put(R.id.tv_logout, 5);
  }

  public final LinearLayout rootLayout4;

  public final TitleBarBinding2 titleBack;

  public final RecyclerView recyclerView;

  // bits 0..2: observed fields, 0x8: view model, 0x10: initial bind
  public long dirtyFlags = -1;

  public LogoutListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LogoutListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots match localFieldId 0 to 2 in onFieldChange, and slots 3, 5 and 2 of
    // the mapped array become the superclass's view fields.
    super(bindingComponent, root, 3
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[5]
        , (EditText) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.titleBack = (TitleBarBinding2) bindings[4];
    setContainedBinding(this.titleBack);
    this.rootLayout4 = (LinearLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // The dispatcher gets this object as its callback, so its clicks end in onItemClick; it is
    // assigned before invalidateAll schedules the first bind, which attaches it to rootLayout.
    clickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x10 is set, yet every mask tested in executeBindings contains 0x10, so a full
      // pass reads every field; for example, 0x10 & 0x19 is non-zero.
      dirtyFlags = 0x10L;
    }
    // The included title bar is invalidated too, so its pending work runs in the same pass through
    // executeBindingsOn.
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
    // Only variable id 78 is accepted, the same id announced by notifyPropertyChanged in
    // setViewModel; any other id returns false.
    if (78 == variableId) {
      setViewModel((PlanPrepareViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PlanPrepareViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of the 0x19, 0x1a, 0x1c and 0x18 masks, so a new model re-reads every
      // field and is also handed to the title bar.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAttachmentAdapterField((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelContent((ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelRemark((ObservableField) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelAttachmentAdapterField(
      ObservableField<PhotoSelectAdapter> ViewModelAttachmentAdapterField, int fieldId) {
    // Field id 0 is what an ObservableField reports for a whole-value change; any other id leaves
    // the flags untouched and reports no change.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelContent(ObservableField<String> ViewModelContent,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while the views are
    // being updated sets fresh bits and causes another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelContentGet = null;
    PhotoSelectAdapter viewModelAttachmentAdapter = null;
    PlanPrepareViewModel2 viewModel = this.viewModel;
    String viewModelRemarkGet = null;
    ObservableField<String> viewModelRemark = null;
    ObservableField<String> viewModelContent = null;
    ObservableField<PhotoSelectAdapter> viewModelAttachmentAdapterField = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read viewModel.attachmentAdapterField
              viewModelAttachmentAdapterField = viewModel.attachmentAdapterField;
            }
            // Re-pointing slot 0 at the current field, or at null when there is no model, stops a
            // previous model's field from triggering rebinds.
            updateRegistration(0, viewModelAttachmentAdapterField);


            if (viewModelAttachmentAdapterField != null) {
              // read viewModel.attachmentAdapterField.get()
              viewModelAttachmentAdapter = viewModelAttachmentAdapterField.get();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.content
              viewModelContent = viewModel.content;
            }
            updateRegistration(1, viewModelContent);


            if (viewModelContent != null) {
              // read viewModel.content.get()
              viewModelContentGet = viewModelContent.get();
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read viewModel.remark
              viewModelRemark = viewModel.remark;
            }
            updateRegistration(2, viewModelRemark);


            if (viewModelRemark != null) {
              // read viewModel.remark.get()
              viewModelRemarkGet = viewModelRemark.get();
            }
      }
    }
    // Done only on a full invalidation: the click listener on rootLayout, a three-column grid
    // layout manager, and a text watcher that calls rebindListener.
    if ((dirtyFlags & 0x10L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
      TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, rebindListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.titleBack.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The remark text becomes the title bar's title; with no model or no remark field it is
      // null.
      this.titleBack.setTitle(viewModelRemarkGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ViewAdapter.setAdapter(this.recyclerView, viewModelAttachmentAdapter);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value just
      // written back through rebindListener does not rewrite the view.
      TextViewBindingAdapter.setText(this.titleView, viewModelContentGet);
    }
    // Runs the title bar's pending bindings now, after its view model and title were set above.
    executeBindingsOn(titleBack);
  }

  // writes the edited text back into viewModel.content
  public InverseBindingListener rebindListener = new DataSyncListener(this);

  @Override
  public final void onItemClick(int pos, View view) {
    // The position argument is ignored, and the click is forwarded only when a model is set;
    // otherwise it is dropped.
    PlanPrepareViewModel2 viewModel = this.viewModel;
    if (viewModel != null) {

      viewModel.onClick(view);

    }
  }

  public final View.OnClickListener clickListener;

}

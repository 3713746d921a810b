/*
 * Binds a violation-audit layout to a ChangeRecordViewModel2. The constructor maps views from a
 * 7-slot array, and setHandler stores the view model. executeBindings writes the change record's
 * content into the EditText and passes the view model to the title bar. Change callbacks and
 * setHandler OR bits into mDirtyFlags under the lock, and executeBindings takes and clears them at
 * once. Both radio buttons and the container report clicks through ClickDispatcher ids to
 * onItemClick, which forwards them to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.ChangeRecordViewModel2;

public class ViolationAuditBinding
  extends RadioPairBinding
  implements ClickDispatcher.ClickCallback
{
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public InverseBindingListener propertyCallback = new ContentInverseListener(this);
  /**
   * Bits: 0x1 is the included title bar, 0x2 the changeRecord field, 0x4 a replaced view model and
   * 0x8 a full refresh. The constructor's invalidateAll replaces the -1 start value with 0x8.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  public final EditText mboundView2;
  public final View.OnClickListener thirdClickListener;
  public final View.OnClickListener secondClickListener;
  public final View.OnClickListener firstClickListener;
  
  static
  {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES = includes;
    // Slot 5 holds the included title_back layout, and slot 6 holds the save text found by id.
    includes.setIncludes(0, new String[] { "title_back" }, new int[] { 5 }, new int[] { R.layout.title_back });
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.tv_save, 6);
  }
  
  public ViolationAuditBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }
  
  public ViolationAuditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 2 local field slots match onFieldChange cases 0 and 1. The EditText comes from slot 3,
    // and the two radio buttons come from slots 1 and 2.
    super(bindingComponent, root, 2, (TitleBarBinding2)bindings[5], (RadioButton)bindings[2], (RadioButton)bindings[1], (RelativeLayout)bindings[4], (TextView)bindings[6]);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView2 = ((EditText)bindings[3]);
    this.mboundView2.setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Listener ids 1 to 3 are what onItemClick receives.
    this.thirdClickListener = new ClickDispatcher(this, 3);
    this.secondClickListener = new ClickDispatcher(this, 1);
    this.firstClickListener = new ClickDispatcher(this, 2);
    invalidateAll();
  }
  
  public static EditText getInputText(ViolationAuditBinding binding)
  {
    return binding.mboundView2;
  }
  
  public final boolean onIncludeChanged(TitleBarBinding2 include, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local field 1, the changeRecord registration. Only a whole-value change (fieldId 0)
   * marks 0x2.
   */
  public final boolean onRecordFieldChanged(ObservableField<ChangeRecord> field, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ChangeRecordViewModel2 viewModel = this.viewModel;
    // 0xE is 0x2, 0x4 or 0x8, so the content is re-read when the record changes, when the view
    // model is replaced or on a full refresh.
    long recordFlags = dirtyFlags & 0xEL;
    ChangeRecordViewModel2 handler;
    String content;
    if (recordFlags != 0L)
    {
      // The handler is taken only on 0x4 or 0x8, matching the check that calls setViewModel. A
      // record-only change (0x2) therefore leaves the title bar untouched.
      handler = (dirtyFlags & 0xCL) != 0L && viewModel != null ? viewModel : null;
      ObservableField<ChangeRecord> recordField;
      if (viewModel != null) {
        recordField = viewModel.changeRecord;
      } else {
        recordField = null;
      }
      // Re-registering slot 1 moves observation to the current view model's field, or stops it
      // when the view model is null.
      updateRegistration(1, recordField);
      ChangeRecord record;
      if (recordField != null) {
        record = recordField.get();
      } else {
        record = null;
      }
      // A null view model, field or record ends as null content, which clears the EditText.
      content = record != null ? record.getContent() : null;
    }
    else
    {
      content = null;
      handler = null;
    }
    if ((dirtyFlags & 0xCL) != 0L) {
      this.pageOwner.setViewModel(handler);
    }
    // The title, text watcher and click listeners are attached only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0L)
    {
      this.pageOwner.setTitle("违章审核");
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.propertyCallback);
      this.radioFirst.setOnClickListener(this.firstClickListener);
      this.radioSecond.setOnClickListener(this.secondClickListener);
      this.container.setOnClickListener(this.thirdClickListener);
    }
    if (recordFlags != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, content);
    }
    // The included title bar executes its own pending updates in this same pass.
    executeBindingsOn(this.pageOwner);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.pageOwner.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    this.pageOwner.invalidateAll();
    requestRebind();
  }
  
  /**
   * All three ids forward the clicked view to the view model's onClick, and a null view model
   * drops the click.
   */
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    ChangeRecordViewModel2 viewModel;
    switch (sourceId)
    {
    case 1: 
      viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    case 2: 
      viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    case 3: 
      viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    default: 
      return;
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onIncludeChanged((TitleBarBinding2)object, fieldId);
    case 1: 
      return onRecordFieldChanged((ObservableField)object, fieldId);
    default: 
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    boolean handled;
    // Only variable id 78 sets the view model; any other id returns false.
    if (78 == variableId) {
      setHandler((ChangeRecordViewModel2)value);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
  
  public void setHandler(ChangeRecordViewModel2 viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x4 makes the next pass re-read the record content and re-send the view model to the
      // title bar.
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
}

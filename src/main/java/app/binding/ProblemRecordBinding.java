/*
 * Binds a problem-record layout to a ViolationReformViewModel. The constructor maps the inflated
 * views from an 11-slot array, and setHandler or setVariable stores the view model.
 * executeBindings then copies its selectedNames, imageAdapter and personName fields, plus the
 * static rectifyType and checkResult, into the views. Change callbacks and setters OR bits into
 * mDirtyFlags under the object lock, and executeBindings takes and clears them in one locked step,
 * updating only the views whose bits are set. Clicks go through ClickDispatcher ids to
 * onItemClick.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ViolationReformViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class ProblemRecordBinding
  extends TabRadioBinding2
  implements ClickDispatcher.ClickCallback
{
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  /**
   * Passed in executeBindings as the after-change hook of the EditText's text watcher, so typed
   * text is reported back through this listener.
   */
  public InverseBindingListener propertyCallback = new AttachTextCallback(this);
  /**
   * Bits: 0x1 is the included title bar, 0x2, 0x4 and 0x8 are local fields 1 to 3, 0x10 means the
   * view model was replaced and 0x20 is a full refresh. The -1 start value is overwritten with
   * 0x20 by the constructor's invalidateAll call.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  public final RecyclerView mboundView1;
  public final EditText mboundView2;
  public final View.OnClickListener secondOptionListener;
  public final View.OnClickListener thirdOptionListener;
  public final View.OnClickListener fifthOptionListener;
  public final View.OnClickListener fourthOptionListener;
  public final View.OnClickListener sixthOptionListener;
  public final View.OnClickListener firstOptionListener;
  
  static
  {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    INCLUDES = includes;
    // Slot 9 of the binding array receives the included title_back layout, attached under the root
    // view at index 0.
    includes.setIncludes(0, new String[] { "title_back" }, new int[] { 9 }, new int[] { R.layout.title_back });
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.tv_save, 10);
  }
  
  public ProblemRecordBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }
  
  public ProblemRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The superclass gets 4 local field slots, matching ids 0 to 3 in onFieldChange. It also gets
    // the title bar, four radio buttons, the container and two text views, picked out of the array
    // by index.
    super(bindingComponent, root, 4, (TitleBarBinding2)bindings[9], (RadioButton)bindings[7], (RadioButton)bindings[6], (RadioButton)bindings[4], (RadioButton)bindings[3], (RelativeLayout)bindings[8], (TextView)bindings[5], (TextView)bindings[10]);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((RecyclerView)bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((EditText)bindings[2]);
    this.mboundView2.setTag(null);
    this.radioAll.setTag(null);
    this.radioPending.setTag(null);
    this.radioDone.setTag(null);
    this.radioCancelled.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Each listener carries a distinct id from 1 to 6, and onItemClick receives that id back along
    // with the clicked view.
    this.secondOptionListener = new ClickDispatcher(this, 4);
    this.thirdOptionListener = new ClickDispatcher(this, 2);
    this.fifthOptionListener = new ClickDispatcher(this, 6);
    this.fourthOptionListener = new ClickDispatcher(this, 3);
    this.sixthOptionListener = new ClickDispatcher(this, 1);
    this.firstOptionListener = new ClickDispatcher(this, 5);
    // Sets mDirtyFlags to 0x20 and schedules the first executeBindings, so every view is filled
    // once after construction.
    invalidateAll();
  }
  
  public static EditText getInputText(ProblemRecordBinding binding)
  {
    return binding.mboundView2;
  }
  
  /**
   * Handles local field 2, the imageAdapter registration. Only fieldId 0, a whole-value change,
   * sets bit 0x4 and returns true to request a rebind.
   */
  public final boolean onDetailFieldChanged(ObservableField<PhotoSelectAdapter> field, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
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
   * Handles local field 1, the selectedNames registration, and marks bit 0x2.
   */
  public final boolean onNameFieldChanged(ObservableField<String> field, int fieldId)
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
  
  /**
   * Handles local field 3, the personName registration, and marks bit 0x8.
   */
  public final boolean onTitleFieldChanged(ObservableField<String> field, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    // Copying and clearing under the lock means a change that arrives during the view updates sets
    // new bits for the next pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ViolationReformViewModel viewModel = this.mViewModel;
    boolean checkResultIsOne = false;
    // Static view-model state is read only on a full refresh (bit 0x20). Setting a new view model
    // alone does not re-check the radio buttons.
    long staticFlags = dirtyFlags & 0x20L;
    boolean rectifyTypeIsOne;
    boolean rectifyTypeIsZero;
    boolean checkResultNotOne;
    // The checked radio buttons follow the view model's static state
    if (staticFlags != 0L)
    {
      int rectifyType = ViolationReformViewModel.rectifyType;
      int checkResult = ViolationReformViewModel.checkResult;
      // Example: rectifyType 1 checks radioAll only, 0 checks radioPending only, and any other
      // value such as 2 leaves both unchecked.
      rectifyTypeIsOne = rectifyType == 1;
      rectifyTypeIsZero = rectifyType == 0;
      if (checkResult == 1) {
        checkResultIsOne = true;
      }
      if (staticFlags != 0L)
      {
        long expandedFlags;
        long branchFlag;
        // Adds 0x80 and 512 to the local flag copy when checkResult is 1, otherwise 0x40 and 256.
        // checkResult 1 later checks radioCancelled, and any other value checks radioDone.
        if (checkResultIsOne)
        {
          expandedFlags = dirtyFlags | 0x80L;
          branchFlag = 512L;
        }
        else
        {
          expandedFlags = dirtyFlags | 0x40L;
          branchFlag = 256L;
        }
        dirtyFlags = expandedFlags | branchFlag;
      }
      checkResultNotOne = !checkResultIsOne;
    }
    else
    {
      rectifyTypeIsOne = false;
      rectifyTypeIsZero = false;
      checkResultNotOne = false;
    }
    String selectedNames = null;
    PhotoSelectAdapter imageAdapter = null;
    ViolationReformViewModel handler = null;
    String personName = null;
    // 0x3E covers bits 0x2 to 0x20. Each inner mask pairs one field bit with 0x10 and 0x20, so a
    // field is re-read when it changes, when the view model is replaced or on a full refresh.
    // Example: with only 0x4 set, imageAdapter is re-read but selectedNames and personName are
    // skipped.
    if ((dirtyFlags & 0x3EL) != 0L)
    {
      if ((dirtyFlags & 0x32L) != 0L)
      {
        ObservableField<String> selectedNamesField = null;
        if (viewModel != null) {
          selectedNamesField = viewModel.selectedNames;
        }
        // Registering slot 1 switches observation to the current field, or drops it on null, so
        // later selectedNames changes arrive through onFieldChange case 1.
        updateRegistration(1, selectedNamesField);
        if (selectedNamesField != null) {
          selectedNames = selectedNamesField.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0L)
      {
        ObservableField<PhotoSelectAdapter> imageAdapterField = null;
        if (viewModel != null) {
          imageAdapterField = viewModel.imageAdapter;
        }
        updateRegistration(2, imageAdapterField);
        if (imageAdapterField != null) {
          imageAdapter = imageAdapterField.get();
        }
      }
      if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
        handler = viewModel;
      }
      if ((dirtyFlags & 0x38L) != 0L)
      {
        ObservableField<String> personNameField = null;
        if (viewModel != null) {
          personNameField = viewModel.personName;
        }
        updateRegistration(3, personNameField);
        if (personNameField != null) {
          personName = personNameField.get();
        }
      }
    }
    // Only 0x10 or 0x20 pass the view model to the title bar; a null view model clears it there.
    if ((dirtyFlags & 0x30L) != 0L) {
      this.titleBack.setViewModel(handler);
    }
    // One-time setup on a full refresh: a fixed title, a three-column grid for the photo list, the
    // text watcher and all click listeners.
    if ((dirtyFlags & 0x20L) != 0L)
    {
      this.titleBack.setTitle("问题记录");
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.propertyCallback);
      CompoundButtonBindingAdapter.setChecked(this.radioAll, rectifyTypeIsOne);
      this.radioAll.setOnClickListener(this.firstOptionListener);
      CompoundButtonBindingAdapter.setChecked(this.radioPending, rectifyTypeIsZero);
      this.radioPending.setOnClickListener(this.secondOptionListener);
      CompoundButtonBindingAdapter.setChecked(this.radioDone, checkResultNotOne);
      this.radioDone.setOnClickListener(this.thirdOptionListener);
      CompoundButtonBindingAdapter.setChecked(this.radioCancelled, checkResultIsOne);
      this.radioCancelled.setOnClickListener(this.sixthOptionListener);
      this.container.setOnClickListener(this.fifthOptionListener);
      this.titleText.setOnClickListener(this.fourthOptionListener);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      ViewAdapter.setAdapter(this.mboundView1, imageAdapter);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, personName);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, selectedNames);
    }
    // Runs the included title bar's pending bindings after this layout's own updates, so its title
    // and view model settle in the same pass.
    executeBindingsOn(this.titleBack);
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
    if (this.titleBack.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 32L;
    }
    this.titleBack.invalidateAll();
    requestRebind();
  }
  
  /**
   * Ids 1 to 6 all forward the clicked view to the same onClick of the view model. A null view
   * model drops the click, and unknown ids do nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    ViolationReformViewModel viewModel;
    switch (sourceId)
    {
    case 1: 
      viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    case 2: 
      viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    case 3: 
      viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    case 4: 
      viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    case 5: 
      viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    case 6: 
      viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.onClick(view);
      }
      return;
    default: 
      return;
    }
  }
  
  /**
   * localFieldId is the slot used in updateRegistration: 0 is the title bar and 1 to 3 are the
   * observable fields. A true result makes the data-binding runtime schedule a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onIncludeChanged((TitleBarBinding2)object, fieldId);
    case 1: 
      return onNameFieldChanged((ObservableField)object, fieldId);
    case 2: 
      return onDetailFieldChanged((ObservableField)object, fieldId);
    case 3: 
      return onTitleFieldChanged((ObservableField)object, fieldId);
    default: 
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    boolean handled;
    // Only variable id 78 is accepted. Any other id returns false, so the caller knows the value
    // was not applied.
    if (78 == variableId) {
      setHandler((ViolationReformViewModel)value);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
  
  public void setHandler(ViolationReformViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x10 makes the next executeBindings re-read all three fields and reattach the title
      // bar's view model.
      this.mDirtyFlags |= 0x10;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
}

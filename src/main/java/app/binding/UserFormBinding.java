/*
 * Binds an ExamHandleViewModel to a form with a reason EditText, start and end time texts, a next
 * user name, a next step label, two visibility-switched view groups and an included title bar.
 * Eight ObservableFields of the view model are registered as local fields 0 to 7; a change in one
 * sets its own dirty bit through onFieldChange(), while setClickHandler() sets a bit that covers
 * them all. executeBindings() copies and clears the bits under the object lock, re-reads only the
 * flagged fields, updates the matching views and then runs the title bar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.ExamHandleViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * Binds an ExamHandleViewModel, held in headerViewModel, to the form: reason text, start and end
 * times, next user name, next step label and title bar. Every clickable view forwards to
 * clickHandler.onClick.
 */
public class UserFormBinding extends DetailHeaderBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 14 binding slots: the layout at slot 0 includes title_back at slot 12 as titleBar, and
    // tv_logout has no expression but is mapped to slot 13 so the constructor can pass it to the
    // superclass.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"title_back"}, new int[] {12}, new int[] {R.layout.title_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_logout, 13);
  }

  /**
   * Starts with every bit set. Bits are 0x1 canChange, 0x2 nextStepLabel, 0x4 reason, 0x8 endTime,
   * 0x10 startTime, 0x20 actionLabel, 0x40 canSubmit, 0x80 nextUser, 0x100 clickHandler and 0x200
   * the full rebind set by invalidateAll().
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout formLayout;
  @NonNull
  public final EditText reasonEdit;
  @NonNull
  public final View divider1;
  @NonNull
  public final LinearLayout nextUserLayout;
  @NonNull
  public final View divider2;
  @NonNull
  public final LinearLayout pickingUserLayout;
  @NonNull
  public final LinearLayout submitLayout;
  @NonNull
  public final TextView nextStepText;
  @NonNull
  public final TitleBarBinding2 titleBar;
  @NonNull
  public final View.OnClickListener pickUserListener;
  @NonNull
  public final View.OnClickListener rootListener;
  @NonNull
  public final View.OnClickListener startTimeListener;
  @NonNull
  public final View.OnClickListener endTimeListener;

  public UserFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public UserFormBinding(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Local field count 8 matches the local ids 0 to 7 that executeBindings() registers.
    super(bindingComponent, root, 8, (RelativeLayout) bindings[11], (TextView) bindings[7],
        (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[4]);
    this.root.setTag(null);
    this.titleBar = (TitleBarBinding2) bindings[12];
    setContainedBinding(this.titleBar);
    this.formLayout = (LinearLayout) bindings[0];
    this.formLayout.setTag(null);
    this.reasonEdit = (EditText) bindings[1];
    this.reasonEdit.setTag(null);
    this.divider1 = (View) bindings[2];
    this.divider1.setTag(null);
    this.nextUserLayout = (LinearLayout) bindings[3];
    this.nextUserLayout.setTag(null);
    this.divider2 = (View) bindings[5];
    this.divider2.setTag(null);
    this.pickingUserLayout = (LinearLayout) bindings[6];
    this.pickingUserLayout.setTag(null);
    this.submitLayout = (LinearLayout) bindings[8];
    this.submitLayout.setTag(null);
    this.nextStepText = (TextView) bindings[9];
    this.nextStepText.setTag(null);
    this.titleText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // executeBindings() attaches phase 3 to labelText, 4 to the root, 2 to titleText and 1 to valueText.
    this.pickUserListener = new ClickDispatcher(this, 3);
    this.rootListener = new ClickDispatcher(this, 4);
    this.startTimeListener = new ClickDispatcher(this, 2);
    this.endTimeListener = new ClickDispatcher(this, 1);
    // invalidateAll() runs after every field initializer, including editTextListener declared at
    // the end of the class, so that listener is non-null by the first executeBindings().
    invalidateAll();
  }

  @Override
  public final void onItemClick(int phase, View view) {
    // All four phases do the same thing, passing the clicked view to headerViewModel.onClick, so
    // the view argument is all that tells them apart; with no view model the click is ignored.
    switch (phase) {
      case 1: {
        final ExamHandleViewModel clickHandler = this.headerViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(view);
        }
        break;
    }
    case 2: {
        final ExamHandleViewModel clickHandler = this.headerViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(view);
        }
        break;
    }
    case 3: {
        final ExamHandleViewModel clickHandler = this.headerViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(view);
        }
        break;
    }
    case 4: {
        final ExamHandleViewModel clickHandler = this.headerViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.onClick(view);
        }
        break;
    }
    }
  }

  public void setClickHandler(@Nullable ExamHandleViewModel ClickHandler) {
    // Stored in the inherited headerViewModel, which both onItemClick() and executeBindings()
    // read.
    this.headerViewModel = ClickHandler;
    synchronized (this) {
      // Every field group in executeBindings() tests 0x100, so a new handler re-reads and re-registers all of
      // its fields.
      dirtyFlags |= 0x100L;
    }
    // 78 is also the only variable id setVariable() accepts.
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    switch (variableId) {
      case 78: {
        setClickHandler((ExamHandleViewModel) variable);
        variableSet = true;
        break;
      }
    }
    return variableSet;
  }

  public final boolean onChangeLoadingField(ObservableField<Boolean> LoadingField,
      int fieldId) {
    // ObservableField.set() notifies with field id 0, the only id handled; this marks canChange
    // (0x1) and returns true so a rebind is requested. The seven methods below follow the same
    // pattern, each with its own bit.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangePhoneField(ObservableField<String> PhoneField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeEndTimeField(ObservableField<Date> EndTimeField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeStartTimeField(ObservableField<Date> StartTimeField,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeRemarkField(ObservableField<String> RemarkField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeDeleteVisibleField(
      ObservableField<Boolean> DeleteVisibleField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeUserField(ObservableField<SysUser> UserField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local ids follow the updateRegistration() calls in executeBindings(): 0 canChange, 1
    // nextStepLabel, 2 reason, 3 endTime, 4 startTime, 5 actionLabel, 6 canSubmit, 7 nextUser.
    switch (localFieldId) {
      case 0: {
        return onChangeLoadingField((ObservableField<Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeNameField((ObservableField<String>) object, fieldId);
      }
      case 2: {
        return onChangePhoneField((ObservableField<String>) object, fieldId);
      }
      case 3: {
        return onChangeEndTimeField((ObservableField<Date>) object, fieldId);
      }
      case 4: {
        return onChangeStartTimeField((ObservableField<Date>) object, fieldId);
      }
      case 5: {
        return onChangeRemarkField((ObservableField<String>) object, fieldId);
      }
      case 6: {
        return onChangeDeleteVisibleField((ObservableField<Boolean>) object, fieldId);
      }
      case 7: {
        return onChangeUserField((ObservableField<SysUser>) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once so every group in this pass uses the same view model; a setter running after the
    // flag copy above leaves its bit set for the next pass.
    final ExamHandleViewModel clickHandler = this.headerViewModel;
    int clickHandlerViewModelCanChangeViewVISIBLEViewGONE = 0;
    String nextStepLabel = null;
    ExamHandleViewModel titleBarViewModel = null;
    String endTime = null;
    String reasonEditandroidTextString = null;
    String remark = null;
    String startTime = null;
    ObservableField<Boolean> CanChangeDeleteVisibleField = null;
    ObservableField<SysUser> userField = null;
    SysUser userFieldGet = null;
    ObservableField<Date> endTimeField = null;
    ObservableField<String> remarkField = null;
    ObservableField<Date> startTimeField = null;
    ObservableField<String> nextStepLabelField = null;
    boolean ViewDataBindingJavaLangBooleanUnboxViewModelCanChangeDeleteVisibleField = false;
    String userFieldGetName = null;
    ObservableField<Boolean> CanChangeLoadingField = null;
    ObservableField<String> reasonField = null;
    boolean ViewDataBindingJavaLangBooleanUnboxViewModelCanChange = false;
    // Each group below tests its own bit together with 0x300 (new view model or full rebind); e.g.
    // a reason change alone gives flags 0x4, so only the 0x304 group re-reads reason and only
    // reasonEdit is updated.
    if ((dirtyFlags & 0x3ffL) != 0) {
      if ((dirtyFlags & 0x301L) != 0) {
        CanChangeLoadingField = null != clickHandler ? clickHandler.canChange : null;
        // updateRegistration moves the change listener to the current observable, or drops it when
        // the field or view model is null.
        updateRegistration(0, CanChangeLoadingField);
        // safeUnbox turns a null field or value into false, so a missing canChange hides the four
        // views it controls.
        ViewDataBindingJavaLangBooleanUnboxViewModelCanChange = ViewDataBinding.safeUnbox(null != CanChangeLoadingField ? CanChangeLoadingField.get() : null);
        if ((dirtyFlags & 0x301L) != 0) {
          if (ViewDataBindingJavaLangBooleanUnboxViewModelCanChange) {
              dirtyFlags |= 0x800L;
          } else {
              dirtyFlags |= 0x400L;
          }
        }
        clickHandlerViewModelCanChangeViewVISIBLEViewGONE = ViewDataBindingJavaLangBooleanUnboxViewModelCanChange ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x302L) != 0) {
        nextStepLabelField = null != clickHandler ? clickHandler.nextStepLabel : null;
        updateRegistration(1, nextStepLabelField);
        nextStepLabel = null != nextStepLabelField ? nextStepLabelField.get() : null;
      }
      if ((dirtyFlags & 0x304L) != 0) {
        reasonField = null != clickHandler ? clickHandler.reason : null;
        updateRegistration(2, reasonField);
        reasonEditandroidTextString = null != reasonField ? reasonField.get() : null;
      }
      if ((dirtyFlags & 0x308L) != 0) {
        endTimeField = null != clickHandler ? clickHandler.endTime : null;
        updateRegistration(3, endTimeField);
        // Both times use minute precision; the end time is shown in titleText and the start time
        // in valueText further down.
        endTime = DateFormat.formatDate(null != endTimeField ? endTimeField.get() : null,
            "yyyy-MM-dd HH:mm");
      }
      if ((dirtyFlags & 0x310L) != 0) {
        startTimeField = null != clickHandler ? clickHandler.startTime : null;
        updateRegistration(4, startTimeField);
        startTime = DateFormat.formatDate(null != startTimeField ? startTimeField.get() : null,
            "yyyy-MM-dd HH:mm");
      }
      if ((dirtyFlags & 0x300L) != 0) {
        // The title bar gets the view model itself, so it changes only with the 0x100 or 0x200
        // bits.
        titleBarViewModel = clickHandler;
      }
      if ((dirtyFlags & 0x320L) != 0) {
        // The actionLabel field supplies the title bar text under bit 0x20.
        remarkField = null != clickHandler ? clickHandler.actionLabel : null;
        updateRegistration(5, remarkField);
        remark = null != remarkField ? remarkField.get() : null;
      }
      if ((dirtyFlags & 0x340L) != 0) {
        CanChangeDeleteVisibleField =
            null != clickHandler ? clickHandler.canSubmit : null;
        updateRegistration(6, CanChangeDeleteVisibleField);
        // A null canSubmit field or value also unboxes to false and hides submitLayout.
        ViewDataBindingJavaLangBooleanUnboxViewModelCanChangeDeleteVisibleField = ViewDataBinding.safeUnbox(null != CanChangeDeleteVisibleField ? CanChangeDeleteVisibleField.get() : null);
        if ((dirtyFlags & 0x340L) != 0) {
          if (ViewDataBindingJavaLangBooleanUnboxViewModelCanChangeDeleteVisibleField) {
              dirtyFlags |= 0x2000L;
          } else {
              dirtyFlags |= 0x1000L;
          }
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {
        // Only the SysUser's name is shown, in labelText.
        userField = null != clickHandler ? clickHandler.nextUser : null;
        updateRegistration(7, userField);
        userFieldGet = null != userField ? userField.get() : null;
        // No view model, field or user leaves the name null.
        userFieldGetName = null != userFieldGet ? userFieldGet.getName() : null;
      }
    }
    // 0x200 is set only initially and by invalidateAll(), so the click listeners and the text listener are
    // attached once per full rebind.
    if ((dirtyFlags & 0x200L) != 0) {
      this.root.setOnClickListener(this.rootListener);
      // Only the InverseBindingListener slot is filled, so every text change in reasonEdit calls
      // editTextListener.onChange().
      TextViewBindingAdapter.setTextWatcher(this.reasonEdit, null, null, null, this.editTextListener);
      this.titleText.setOnClickListener(this.startTimeListener);
      this.labelText.setOnClickListener(this.pickUserListener);
      this.valueText.setOnClickListener(this.endTimeListener);
    }
    // The title bar's variables are set before executeBindingsOn below, so its pass sees the new
    // view model and title.
    if ((dirtyFlags & 0x300L) != 0) {
      this.titleBar.setViewModel(titleBarViewModel);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      this.titleBar.setTitle(remark);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
      // value written back by editTextListener does not reset the cursor.
      TextViewBindingAdapter.setText(this.reasonEdit, reasonEditandroidTextString);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.divider1.setVisibility(clickHandlerViewModelCanChangeViewVISIBLEViewGONE);
      this.nextUserLayout.setVisibility(clickHandlerViewModelCanChangeViewVISIBLEViewGONE);
      this.divider2.setVisibility(clickHandlerViewModelCanChangeViewVISIBLEViewGONE);
      this.pickingUserLayout.setVisibility(clickHandlerViewModelCanChangeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      // the submit row is shown while the flag is set
      this.submitLayout.setVisibility((ViewDataBindingJavaLangBooleanUnboxViewModelCanChangeDeleteVisibleField) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      TextViewBindingAdapter.setText(this.nextStepText, nextStepLabel);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, endTime);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, userFieldGetName);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, startTime);
    }
    // Runs the title bar's pending bindings now, after its view model and title were set above.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar also counts.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces any pending bits with 0x200, which passes every group mask, so all eight fields
        // are re-read and re-registered.
        dirtyFlags = 0x200L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  // Writes edits of the reason field back into the view model.
  public InverseBindingListener editTextListener = new ObservableTextListenerTc(this);

  @NonNull
  public static EditText getEditText(UserFormBinding binding) {
    return binding.reasonEdit;
  }
}

/*
 * Binds the change-password screen: three EditText fields, an included title bar and a click
 * target are wired to a ChangePasswordViewModel through four observable string slots. Setters and
 * field-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits were set. Bit
 * 0x10 marks a new view model, 0x20 a full invalidate, and each of the low four bits belongs to
 * one observable slot. The three inverse listeners are attached to the text fields so that edits
 * flow back out of the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.ChangePasswordViewModel;

import com.fendalio.gkpttj.R;

/**
 * Clicks reach this class through onItemClick because it is the ClickDispatcher callback; the
 * inherited viewModel and titleLayout fields are read and written here.
 */
public class LoginPasswordBinding extends RelativeTitleBinding implements ClickDispatcher.ClickCallback{

    /**
     * Seven binding slots in all: the root at slot 0 includes the title_back layout, whose binding
     * lands in slot 5 and becomes titleBar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[] {"title_back"}
                , new int[] {5}
                , new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // tv_logout has no binding expression and is found only by id, so it takes slot 6 and is
        // handed to the superclass.
        sViewsWithIds.put(R.id.tv_logout, 6);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener oldPasswordWatcher = new LabelTextListener(this);
    public androidx.databinding.InverseBindingListener newPasswordWatcher = new ValueTextWatcher(this);
    public androidx.databinding.InverseBindingListener confirmPasswordWatcher = new OwnerTextListener(this);
    /**
     * Starts with every bit set, but the constructor's final invalidateAll overwrites this with
     * 0x20 before any rebind runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final TitleBarBinding2 titleBar;
    public final LinearLayout rootLayout;
    public final EditText oldPasswordEdit;
    public final EditText newPasswordEdit;
    public final EditText confirmPasswordEdit;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public LoginPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 is the number of observable slots this binding registers in
        // executeBindings (indices 0 to 3); slot 4 is the RelativeLayout the superclass keeps as
        // titleLayout.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
        );
        // mapBindings located these views through their layout tags; once each view is held in a
        // field, its tag is cleared.
        this.titleLayout.setTag(null);
        this.titleBar = (TitleBarBinding2) bindings[5];
        // Registers the included title bar as a child binding, so executeBindingsOn and
        // hasPendingBindings below can reach it.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordEdit = (EditText) bindings[1];
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit = (EditText) bindings[2];
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit = (EditText) bindings[3];
        this.confirmPasswordEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        // 0x20 is part of every mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so the
        // first pass refreshes every view and runs the one-time setup.
        invalidateAll();
    }

    /**
     * Static read accessors for the three password fields; each returns the view held by the given
     * binding and needs a non-null binding.
     */
    public static EditText getOldPasswordEdit(LoginPasswordBinding binding) {
        return binding.oldPasswordEdit;
    }

    public static EditText getNewPasswordEdit(LoginPasswordBinding binding) {
        return binding.newPasswordEdit;
    }

    public static EditText getConfirmPasswordEdit(LoginPasswordBinding binding) {
        return binding.confirmPasswordEdit;
    }

    @Override
    public final void onItemClick(int position, View view){
        ChangePasswordViewModel calendarViewModel;

            calendarViewModel  = this.viewModel;

            boolean calendarViewModel_variableSet = calendarViewModel!= null;

            if (calendarViewModel_variableSet){
                calendarViewModel.onClick(view);
            }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (78 == variableId) {
            setPasswordViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setPasswordViewModel(ChangePasswordViewModel passwordViewModel) {
        // Only the flag update is synchronized. Bit 0x10 makes the next pass re-read all four
        // slots and rebind the title bar's model.
        this.viewModel = passwordViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registered slot localFieldId to the handler that raises that slot's
        // bit: slot 0 raises 0x1, slot 1 raises 0x2, slot 2 raises 0x4, slot 3 raises 0x8. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((ObservableField) object, fieldId);
            case 1 :
                return onChangeConfirmPassword((ObservableField) object, fieldId);
            case 2 :
                return onChangeOldPassword((ObservableField) object, fieldId);
            case 3 :
                return onChangeNewPassword((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reached for slot 2, which executeBindings registers with passwordHint, so bit 0x4 reloads
     * the character filter on the new-password field.
     */
    public final boolean onChangeOldPassword(ObservableField<String> ChangePasswordViewModelOldPassword, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, which executeBindings registers with confirmPassword, so bit 0x1 drives
     * the 0x31 block that reloads the confirm field.
     */
    public final boolean onChangeAccount(ObservableField<String> ChangePasswordViewModelPasswordHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 3 (newPassword); bit 0x8 selects the 0x38 block.
     */
    public final boolean onChangeNewPassword(ObservableField<String> ChangePasswordViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 1 (oldPassword); bit 0x2 selects the 0x32 block.
     */
    public final boolean onChangeConfirmPassword(ObservableField<String> ChangePasswordViewModelConfirmPassword, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a change raised while views are being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChangePasswordViewModel viewModel = this.viewModel;
        java.lang.String viewModelPasswordHintGet = null;
        ChangePasswordViewModel viewModel1 = null;
        java.lang.String viewModelOldPasswordGet = null;
        java.lang.String viewModelNewPasswordGet = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        // 0x3f covers all six bits; the observable values are fetched only when at least one is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // viewModel1 stays null unless the model or full-invalidate bit is set, and it is used
            // only under that same 0x30 test.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    viewModel1 = viewModel;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                // updateRegistration replaces whatever slot 0 listened to before, so swapping the
                // model moves the listener to the new field. Example: flags 0x10 with a null model
                // registers null in all four slots, and the fields below get null text.
                updateRegistration(0, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelOldPassword = null;
                if (viewModel != null) {
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateRegistration(1, viewModelOldPassword);
                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelPasswordHint = null;
                if (viewModel != null) {
                    viewModelPasswordHint = viewModel.passwordHint;
                }
                updateRegistration(2, viewModelPasswordHint);
                if (viewModelPasswordHint != null) {
                    viewModelPasswordHintGet = viewModelPasswordHint.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelNewPassword = null;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(3, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate, so the click listener, the fixed title and the text
            // watchers are attached once rather than on every change.
            this.titleLayout.setOnClickListener(this.clickListener);
            this.titleBar.setTitle("登录密码修改");
            // The last argument is called after each text change, which is how edits are carried
            // out through the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, null, null, null, oldPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBar.setViewModel(viewModel1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setDigits limits the characters the new-password field accepts to those in
            // passwordHint.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.newPasswordEdit, viewModelPasswordHintGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
        // Runs any pending work in the included title bar after this binding's own views,
        // including the model set just above.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has unprocessed bits or if the included title
            // bar does.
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full invalidate subsumes any bits already
                // pending.
                dirtyFlags = 0x20L;
        }
        // The title bar keeps its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

}

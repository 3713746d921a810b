/*
 * Binds a login form to a LoginViewModel in both directions. Seven observable fields of the view
 * model fill the server host, server port, user name, password and image code inputs and decide
 * two row visibilities, while text watchers and click dispatchers carry edits and taps back.
 * onFieldChange maps each registered field to one dirty bit from 0x1 to 0x40; setViewModel adds
 * 0x80 and invalidateAll sets 0x100. executeBindings takes and clears those bits, re-reads and
 * re-registers only the fields whose masks match, then updates only the matching views. Bit 0x100
 * alone triggers the one-time wiring of click listeners and text watchers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.LoginViewModel;

import com.fendalio.gkpttj.R;

public class PersonInfoBinding extends CardInfoBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final RelativeLayout userNameLayout;
    public final RelativeLayout passwordLayout;
    public final RelativeLayout imageCodeLayout;
    public final RelativeLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener Dispatcher
    public final View.OnClickListener clickListenerTwo;
    @Override
    public final void onItemClick(int v, View id){
        // localize variables for thread safety
        LoginViewModel viewModel = this.mViewModel;

        // All three ids take the same path: the tapped view goes to the view model's onClick, so
        // the view model tells the targets apart by view, not by id. A tap before a view model is
        // set is ignored.
        switch (v) {
            case 1:
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onClick(id);
                }
                break;
            case 2:
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onClick(id);
                }
                break;
            case 3:
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onClick(id);
                }
                break;
        }
    }
    // Inverse Binding Event Handlers
    public static EditText getServerHostEditText(
            PersonInfoBinding binding) {
        // These static accessors return the edit text fields directly; a null binding argument
        // throws a NullPointerException.
        return binding.serverHostEditText;
    }
    public static EditText getUserNameEditText(
            PersonInfoBinding binding) {
        return binding.userNameEditText;
    }
    public static EditText getServerPortEditText(
            PersonInfoBinding binding) {
        return binding.serverPortEditText;
    }
    public static EditText getPasswordEditText(
            PersonInfoBinding binding) {
        return binding.passwordEditText;
    }
    public static EditText getImageCodeEditText(
            PersonInfoBinding binding) {
        return binding.imageCodeEditText;
    }

    public PersonInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen view slots are mapped. The ids tv_right_cn and login_tv_text land at indices 12
        // and 13, and mapBindings locates the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PersonInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, one for each index 0 to 6 handled in
        // onFieldChange. The other arguments hand five mapped views to the CardInfoBinding
        // constructor.
        super(bindingComponent, root, 7
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
        );
        // imageView, actionLayout and valueText are assigned by the superclass constructor, which
        // is why only their tags are cleared here.
        this.imageView.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serverHostEditText = (EditText) bindings[2];
        this.serverHostEditText.setTag(null);
        this.userNameLayout = (RelativeLayout) bindings[3];
        this.userNameLayout.setTag(null);
        this.userNameEditText = (EditText) bindings[4];
        this.userNameEditText.setTag(null);
        this.serverPortEditText = (EditText) bindings[5];
        this.serverPortEditText.setTag(null);
        this.passwordLayout = (RelativeLayout) bindings[6];
        this.passwordLayout.setTag(null);
        this.passwordEditText = (EditText) bindings[7];
        this.passwordEditText.setTag(null);
        this.imageCodeLayout = (RelativeLayout) bindings[8];
        this.imageCodeLayout.setTag(null);
        this.imageCodeEditText = (EditText) bindings[9];
        this.imageCodeEditText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new ClickDispatcher(this, 2);
        clickListener = new ClickDispatcher(this, 1);
        clickListenerThree = new ClickDispatcher(this, 3);
        serverPortWatcher = new OcTextListener(this);
        userNameWatcher = new AddressTextBinder(this);
        passwordWatcher = new OcDateTextListener(this);
        serverHostWatcher = new PrimaryTextListener(this);
        imageCodeWatcher = new ReportTextWatcher(this);
        // Set flags
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_right_cn, 12);
        sViewsWithIds.put(R.id.login_tv_text, 13);
    }
    // fields
        public final View.OnClickListener clickListener;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 78 is accepted and routed to setViewModel; any other id returns false.
            case 78 :
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 serverPort, 1 imageCode, 2
        // codeButtonEnabled, 3 userName, 4 serverHost, 5 rememberPwd, 6 password.
        switch (localFieldId) {
            case 0 :
                return onServerPortChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onImageCodeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCodeButtonEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onUserNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onServerHostChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onRememberPwdChanged((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onServerPortChanged(ObservableField<String> serverPort, int fieldId) {
        // Only fieldId 0, which an ObservableField reports on set, marks the field dirty.
        // Returning true makes the base class request a rebind; any other fieldId returns false
        // and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onImageCodeChanged(ObservableField<String> imageCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCodeButtonEnabledChanged(ObservableField<Boolean> codeButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUserNameChanged(ObservableField<String> userName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onServerHostChanged(ObservableField<String> serverHost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRememberPwdChanged(ObservableField<Boolean> rememberPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPasswordChanged(ObservableField<String> password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change arriving mid-pass sets bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so all seven reads in this pass come from the
        // same instance even if setViewModel runs meanwhile.
        LoginViewModel viewModel = this.mViewModel;
        String viewModelServerPortGet;
        int viewModelCodeButtonEnabledVisibility;
        String viewModelUserNameGet;
        String viewModelServerHostGet;
        String viewModelImageCodeGet;
        String viewModelPasswordGet;
        int viewModelRememberPwdVisibility;

        // 0x1ff covers every bit from 0x1 through 0x100, so any field bit, the view-model bit or
        // the full-refresh bit leads into the reads below.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each per-field mask is that field's own bit plus 0x80 and 0x100. Example: after
            // setViewModel the flags are 0x80, which matches all seven masks, so every field is
            // re-read from the new view model. After a password change the flags are 0x40, so only
            // the 0x1c0 read and the password setText run.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelServerPort;
                if (viewModel != null) {
                    // read viewModel.serverPort
                    viewModelServerPort = viewModel.serverPort;
                } else {
                    viewModelServerPort = null;
                }
                // updateRegistration moves slot 0's change listener onto the current field, so a
                // replaced view model's old field no longer triggers this binding; a null field
                // just removes the listener.
                updateRegistration(0, viewModelServerPort);
                if (viewModelServerPort != null) {
                    viewModelServerPortGet = viewModelServerPort.get();
                } else {
                    viewModelServerPortGet = null;
                }
            } else {
                viewModelServerPortGet = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelImageCode;
                if (viewModel != null) {
                    // read viewModel.imageCode
                    viewModelImageCode = viewModel.imageCode;
                } else {
                    viewModelImageCode = null;
                }
                updateRegistration(1, viewModelImageCode);
                if (viewModelImageCode != null) {
                    viewModelImageCodeGet = viewModelImageCode.get();
                } else {
                    viewModelImageCodeGet = null;
                }
            } else {
                viewModelImageCodeGet = null;
            }
            long codeButtonEnabledFlags = dirtyFlags & 0x184L;
            if (codeButtonEnabledFlags != 0) {
                ObservableField<Boolean> viewModelCodeButtonEnabled;
                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                } else {
                    viewModelCodeButtonEnabled = null;
                }
                updateRegistration(2, viewModelCodeButtonEnabled);
                // safeUnbox turns a null field or value into false, so a missing codeButtonEnabled hides the
                // imageCode row.
                boolean viewModelCodeButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelCodeButtonEnabled != null ? viewModelCodeButtonEnabled.get() : null);
                if (codeButtonEnabledFlags != 0) {
                    dirtyFlags |= viewModelCodeButtonEnabledGet ? 0x1000L : 0x800L;
                }
                // the imageCode row is only shown while codeButtonEnabled is set
                if (!viewModelCodeButtonEnabledGet) {
                    viewModelCodeButtonEnabledVisibility = View.GONE;
                } else {
                    viewModelCodeButtonEnabledVisibility = View.VISIBLE;
                }
            } else {
                // Assigned only for definite assignment. The imageCodeLayout update below runs
                // under the same 0x184 mask, so this value never reaches the view.
                viewModelCodeButtonEnabledVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelUserName;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                } else {
                    viewModelUserName = null;
                }
                updateRegistration(3, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                } else {
                    viewModelUserNameGet = null;
                }
            } else {
                viewModelUserNameGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelServerHost;
                if (viewModel != null) {
                    // read viewModel.serverHost
                    viewModelServerHost = viewModel.serverHost;
                } else {
                    viewModelServerHost = null;
                }
                updateRegistration(4, viewModelServerHost);
                if (viewModelServerHost != null) {
                    viewModelServerHostGet = viewModelServerHost.get();
                } else {
                    viewModelServerHostGet = null;
                }
            } else {
                viewModelServerHostGet = null;
            }
            long rememberPwdFlags = dirtyFlags & 0x1a0L;
            if (rememberPwdFlags != 0) {
                ObservableField<Boolean> viewModelRememberPwd;
                if (viewModel != null) {
                    // read viewModel.rememberPwd
                    viewModelRememberPwd = viewModel.rememberPwd;
                } else {
                    viewModelRememberPwd = null;
                }
                updateRegistration(5, viewModelRememberPwd);
                // A null rememberPwd field or value unboxes to false, which leaves the userName and password
                // rows visible.
                boolean viewModelRememberPwdGet = ViewDataBinding.safeUnbox(viewModelRememberPwd != null ? viewModelRememberPwd.get() : null);
                if (rememberPwdFlags != 0) {
                    dirtyFlags |= viewModelRememberPwdGet ? 0x400L : 0x200L;
                }
                // the userName and password rows are hidden while rememberPwd is set
                viewModelRememberPwdVisibility = viewModelRememberPwdGet ? View.GONE : View.VISIBLE;
            } else {
                viewModelRememberPwdVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
            } else {
                viewModelPasswordGet = null;
            }
        } else {
            viewModelServerPortGet = null;
            viewModelPasswordGet = null;
            viewModelServerHostGet = null;
            viewModelImageCodeGet = null;
            viewModelUserNameGet = null;
            viewModelRememberPwdVisibility = 0;
            viewModelCodeButtonEnabledVisibility = 0;
        }
        // Only a full refresh wires clicks and text watchers. setViewModel does not set 0x100, so
        // the same listener objects stay attached across view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageView.setOnClickListener(clickListenerTwo);
            this.actionLayout.setOnClickListener(clickListenerThree);
            // The three nulls leave the before, on and after text callbacks unset; only the
            // inverse-binding watcher is installed on each input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(serverHostEditText, null, null, null, serverHostWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(userNameEditText, null, null, null, userNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(serverPortEditText, null, null, null, serverPortWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(imageCodeEditText, null, null, null, imageCodeWatcher);
            this.valueText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value, so text a watcher has just copied into a field is not written back into
            // the same input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverHostEditText, viewModelServerHostGet);
        }
        // Both rows share rememberPwd, so they always show or hide together.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.userNameLayout.setVisibility(viewModelRememberPwdVisibility);
            this.passwordLayout.setVisibility(viewModelRememberPwdVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEditText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverPortEditText, viewModelServerPortGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.imageCodeLayout.setVisibility(viewModelCodeButtonEnabledVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCodeEditText, viewModelImageCodeGet);
        }
    }
    /**
     * Not final, but assigned only in the constructor. Each watcher is installed on its edit text
     * during the first full pass.
     */
    public androidx.databinding.InverseBindingListener serverPortWatcher;
    public final EditText serverPortEditText;
    public androidx.databinding.InverseBindingListener userNameWatcher;
    public final EditText userNameEditText;
    public androidx.databinding.InverseBindingListener passwordWatcher;
    public final EditText passwordEditText;
    public androidx.databinding.InverseBindingListener serverHostWatcher;
    public final EditText serverHostEditText;
    public androidx.databinding.InverseBindingListener imageCodeWatcher;
    public final EditText imageCodeEditText;
    public final View.OnClickListener clickListenerThree;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding pending field bits. Since 0x100 is part of
                // every mask, the next pass re-reads all seven fields anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }


    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so a new view model causes all seven fields to be
            // re-read and re-registered. 78 is the same id setVariable accepts.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}

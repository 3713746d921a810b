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

/**
 * Binds a LoginViewModel to five edit texts, three row visibilities and three click targets. Dirty
 * bits: 0x1 to 0x40 are local fields 0 to 6, 0x80 a new view model, 0x100 a full refresh.
 */
public class PersonInfoBinding extends CardInfoBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final RelativeLayout idLayout;
    public final RelativeLayout ageLayout;
    public final RelativeLayout phoneLayout;
    public final RelativeLayout nameLayout;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener Dispatcher
    public final View.OnClickListener clickListenerTwo;
    /**
     * Here v is the dispatcher id (1 to 3) given in the constructor and id is the clicked view;
     * every id forwards the same way, and clicks before setViewModel are ignored.
     */
    @Override
    public final void onItemClick(int v, View id){
        // localize variables for thread safety
        LoginViewModel viewModel = this.mViewModel;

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
    public static EditText getNameEditText(
            PersonInfoBinding binding) {
        return binding.nameEditText;
    }
    public static EditText getIdEditText(
            PersonInfoBinding binding) {
        return binding.idEditText;
    }
    public static EditText getAgeEditText(
            PersonInfoBinding binding) {
        return binding.ageEditText;
    }
    public static EditText getAddressEditText(
            PersonInfoBinding binding) {
        return binding.addressEditText;
    }
    public static EditText getPhoneEditText(
            PersonInfoBinding binding) {
        return binding.phoneEditText;
    }

    public PersonInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots; 12 and 13 are found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PersonInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven observables registered in executeBindings at indexes
        // 0 to 6.
        super(bindingComponent, root, 7
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.actionLayout.setTag(null);
        this.nameLayout = (RelativeLayout) bindings[0];
        this.nameLayout.setTag(null);
        this.nameEditText = (EditText) bindings[2];
        this.nameEditText.setTag(null);
        this.idLayout = (RelativeLayout) bindings[3];
        this.idLayout.setTag(null);
        this.idEditText = (EditText) bindings[4];
        this.idEditText.setTag(null);
        this.ageEditText = (EditText) bindings[5];
        this.ageEditText.setTag(null);
        this.ageLayout = (RelativeLayout) bindings[6];
        this.ageLayout.setTag(null);
        this.addressEditText = (EditText) bindings[7];
        this.addressEditText.setTag(null);
        this.phoneLayout = (RelativeLayout) bindings[8];
        this.phoneLayout.setTag(null);
        this.phoneEditText = (EditText) bindings[9];
        this.phoneEditText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new ClickDispatcher(this, 2);
        clickListener = new ClickDispatcher(this, 1);
        clickListenerThree = new ClickDispatcher(this, 3);
        ageWatcher = new OcTextListener(this);
        idWatcher = new AddressTextBinder(this);
        addressWatcher = new OcDateTextListener(this);
        nameWatcher = new PrimaryTextListener(this);
        phoneWatcher = new ReportTextWatcher(this);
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
        // codeButtonEnabled, 3 userName, 4 serverHost, 5 rememberPwd, 6 password; go by these indexes, not the handler
        // names.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onIdChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onAgeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onAddressChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> inputName, int fieldId) {
        // Only a whole-field change (fieldId 0) sets the bit; other ids return false. Every
        // handler follows this pattern with bit 1 << localFieldId.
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
    public final boolean onIdChanged(ObservableField<String> inputId, int fieldId) {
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
    public final boolean onCheckedChanged(ObservableField<Boolean> loginChecked, int fieldId) {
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
    public final boolean onAgeChanged(ObservableField<String> inputAge, int fieldId) {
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
    public final boolean onAddressChanged(ObservableField<String> inputAddress, int fieldId) {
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
    public final boolean onEnabledChanged(ObservableField<Boolean> loginEnabled, int fieldId) {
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
    public final boolean onPhoneChanged(ObservableField<String> ocMobile, int fieldId) {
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
        // Snapshot and clear under the lock so a change during this pass sets its bit again and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        String viewModelServerPortGet;
        int viewModelPwLoginVisibility;
        String viewModelUserNameGet;
        String viewModelPasswordGet;
        String viewModelIdGet;
        String viewModelInputIdGet;
        int viewModelLoginEnabledVisibility;

        // 0x1ff is any of bits 0 to 8. Each section below uses its own field bit plus 0x80 and
        // 0x100, e.g. 0x181 = 0x100 | 0x80 | 0x1 for serverPort.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelServerPort;
                if (viewModel != null) {
                    // read viewModel.serverPort
                    viewModelServerPort = viewModel.serverPort;
                } else {
                    viewModelServerPort = null;
                }
                // Re-registering on each pass, null included, moves the listener to the current
                // view model's serverPort or clears it.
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
                ObservableField<String> viewModelId;
                if (viewModel != null) {
                    // read viewModel.imageCode
                    viewModelId = viewModel.imageCode;
                } else {
                    viewModelId = null;
                }
                updateRegistration(1, viewModelId);
                if (viewModelId != null) {
                    viewModelIdGet = viewModelId.get();
                } else {
                    viewModelIdGet = null;
                }
            } else {
                viewModelIdGet = null;
            }
            long pwLoginFlags = dirtyFlags & 0x184L;
            if (pwLoginFlags != 0) {
                ObservableField<Boolean> viewModelPwLogin;
                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelPwLogin = viewModel.codeButtonEnabled;
                } else {
                    viewModelPwLogin = null;
                }
                updateRegistration(2, viewModelPwLogin);
                // safeUnbox turns a null field or value into false, so a missing pwLogin hides the
                // phone row.
                boolean viewModelPwLoginGet = ViewDataBinding.safeUnbox(viewModelPwLogin != null ? viewModelPwLogin.get() : null);
                if (pwLoginFlags != 0) {
                    dirtyFlags |= viewModelPwLoginGet ? 0x1000L : 0x800L;
                }
                // the phone row is only shown while pwLogin is set
                if (!viewModelPwLoginGet) {
                    viewModelPwLoginVisibility = View.GONE;
                } else {
                    viewModelPwLoginVisibility = View.VISIBLE;
                }
            } else {
                viewModelPwLoginVisibility = 0;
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
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    // read viewModel.serverHost
                    viewModelPassword = viewModel.serverHost;
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
            } else {
                viewModelPasswordGet = null;
            }
            long loginEnabledFlags = dirtyFlags & 0x1a0L;
            if (loginEnabledFlags != 0) {
                ObservableField<Boolean> viewModelLoginEnabled;
                if (viewModel != null) {
                    // read viewModel.rememberPwd
                    viewModelLoginEnabled = viewModel.rememberPwd;
                } else {
                    viewModelLoginEnabled = null;
                }
                updateRegistration(5, viewModelLoginEnabled);
                // A null loginEnabled field or value unboxes to false, which leaves the id and age
                // rows visible.
                boolean viewModelLoginEnabledGet = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.get() : null);
                if (loginEnabledFlags != 0) {
                    dirtyFlags |= viewModelLoginEnabledGet ? 0x400L : 0x200L;
                }
                // the id and age rows are hidden while loginEnabled is set
                viewModelLoginEnabledVisibility = viewModelLoginEnabledGet ? View.GONE : View.VISIBLE;
            } else {
                viewModelLoginEnabledVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelInputId;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelInputId = viewModel.password;
                } else {
                    viewModelInputId = null;
                }
                updateRegistration(6, viewModelInputId);
                if (viewModelInputId != null) {
                    viewModelInputIdGet = viewModelInputId.get();
                } else {
                    viewModelInputIdGet = null;
                }
            } else {
                viewModelInputIdGet = null;
            }
        } else {
            // These defaults are never applied, since every write below is gated by a mask inside
            // 0x1ff.
            viewModelServerPortGet = null;
            viewModelInputIdGet = null;
            viewModelPasswordGet = null;
            viewModelIdGet = null;
            viewModelUserNameGet = null;
            viewModelLoginEnabledVisibility = 0;
            viewModelPwLoginVisibility = 0;
        }
        // Listeners and text watchers are attached only on a full refresh (0x100), as none of them
        // is read from the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageView.setOnClickListener(clickListenerTwo);
            this.actionLayout.setOnClickListener(clickListenerThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameEditText, null, null, null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(idEditText, null, null, null, idWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(ageEditText, null, null, null, ageWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressEditText, null, null, null, addressWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEditText, null, null, null, phoneWatcher);
            this.valueText.setOnClickListener(clickListener);
        }
        // Each write below is gated by the mask of the field it reads, so one changed field
        // rewrites only its own view.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelPasswordGet);
        }
        // Both rows share loginEnabled, so they always show or hide together.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.idLayout.setVisibility(viewModelLoginEnabledVisibility);
            this.ageLayout.setVisibility(viewModelLoginEnabledVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageEditText, viewModelServerPortGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, viewModelInputIdGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.phoneLayout.setVisibility(viewModelPwLoginVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelIdGet);
        }
    }
    public androidx.databinding.InverseBindingListener ageWatcher;
    public final EditText ageEditText;
    public androidx.databinding.InverseBindingListener idWatcher;
    public final EditText idEditText;
    public androidx.databinding.InverseBindingListener addressWatcher;
    public final EditText addressEditText;
    public androidx.databinding.InverseBindingListener nameWatcher;
    public final EditText nameEditText;
    public androidx.databinding.InverseBindingListener phoneWatcher;
    public final EditText phoneEditText;
    public final View.OnClickListener clickListenerThree;

    @Override
    public boolean hasPendingBindings() {
        // No included bindings here, so only this binding's flags count.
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
                // Plain assignment is enough: 0x100 is in every section mask, so the next pass
                // rereads all seven fields and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }


    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every section mask, so a new view model causes all seven fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}

package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.LoginViewModel;

/**
 * Two-way binding for the serverHost edit text of PersonInfoBinding: each text change is written into
 * viewModel.serverHost. With no view model or no serverHost field, the typed text is not stored.
 */
public class PrimaryTextListener implements InverseBindingListener{
    public PrimaryTextListener(PersonInfoBinding owner){
        this.owner = owner;
    }
    public final PersonInfoBinding owner;
    @Override
    public void onChange() {
        java.lang.String callbackArg = TextViewBindingAdapter.getTextString(PersonInfoBinding.getServerHostEditText(owner));
        LoginViewModel viewModel = owner.mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            ObservableField<java.lang.String> serverHost = viewModel.serverHost;
            boolean serverHostNotNull = (serverHost) != (null);
            if (serverHostNotNull) {
                serverHost.set(callbackArg);
            }
        }
    }
};

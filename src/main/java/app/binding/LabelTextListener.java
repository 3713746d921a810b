/*
 * Two-way binding hook for the old-password field: onChange reads that field's text through
 * LoginPasswordBinding's static accessor and writes it into the view model's oldPassword field.
 * When the view model or that field is null, the text goes nowhere.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ChangePasswordViewModel;

public class LabelTextListener implements InverseBindingListener {
    public final LoginPasswordBinding owner;

    public LabelTextListener(LoginPasswordBinding owner){
        this.owner = owner;
    }
    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(LoginPasswordBinding.getOldPasswordEdit(owner));
        ChangePasswordViewModel viewModel = owner.viewModel;
        boolean viewModelCast = viewModel != null;
        ObservableField<String> viewModelOldPassword = null;
        if (viewModelCast){
            viewModelOldPassword = viewModel.oldPassword;
            boolean viewModelOldPasswordNotNull = viewModelOldPassword != null;
            if (viewModelOldPasswordNotNull){
                viewModelOldPassword.set(value);
            }
        }
    }
}

/*
 * Inverse-binding listener for a password form: each time the new-password input changes, its
 * current string is copied into the view model's newPassword field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ChangePasswordViewModel;

// Writes the edited new password back into the view model.
public class ValueTextWatcher implements InverseBindingListener {
  public final LoginPasswordBinding owner;
  public ValueTextWatcher(LoginPasswordBinding owner){
    this.owner = owner;
  }
  @Override
  public void onChange() {
    // The edit is dropped when the owner has no view model or its newPassword field is null.
    String valueValue = TextViewBindingAdapter.getTextString(LoginPasswordBinding.getNewPasswordEdit(owner));
    ChangePasswordViewModel viewModel0 = owner.viewModel;
    if (viewModel0!=null){
      ObservableField<String> value = viewModel0.newPassword;
      if (value!=null){
        value.set(valueValue);
      }
    }
  }
}

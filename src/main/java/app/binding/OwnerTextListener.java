/*
 * Copies the confirm-password box's text into viewModel.confirmPassword whenever that text
 * changes, so the view model sees every edit. The owner binding is read on each call, so the view
 * model current at that moment receives the text; a null model or field drops it.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ChangePasswordViewModel;

public class OwnerTextListener implements InverseBindingListener {
    public final LoginPasswordBinding owner;

    public OwnerTextListener(LoginPasswordBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(LoginPasswordBinding.getConfirmPasswordEdit(owner));
        ChangePasswordViewModel viewModel = owner.viewModel;
        boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            ObservableField<String> field = viewModel.confirmPassword;
            boolean hasField = field != null;

            if (hasField) {
                field.set(text);
            }
        }
    }
}

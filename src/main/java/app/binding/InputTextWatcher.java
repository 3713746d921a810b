/*
 * Inverse-binding listener for a ListPageBinding4. When the watched property changes, onChange
 * copies the title bar's current title into the detail view model's buttonText field.
 */
package app.binding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SignInOutViewModel;

public class InputTextWatcher extends ViewDataBinding.PropertyChangedInverseListener {
    public final ListPageBinding4 owner;

    public InputTextWatcher(ListPageBinding4 binding, int localFieldId) {
        super(localFieldId);
        owner = binding;
    }

    @Override
    public void onChange() {
        String date = owner.titleBack.getTitle();

        SignInOutViewModel vm = owner.detailViewModel;
        boolean isVM = vm != null;

        // Does nothing when the view model or its buttonText field is null, so the title is then
        // dropped.
        if (isVM) {
            ObservableField<String> buttonText = vm.buttonText;
            boolean textField = buttonText != null;

            if (textField) buttonText.set(date);
        }
    }
}

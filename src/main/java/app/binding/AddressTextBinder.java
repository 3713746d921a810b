/*
 * Pushes the text of the owner's user-name edit field into the owner view model's userName
 * ObservableField each time the inverse binding reports a change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressTextBinder implements InverseBindingListener {
    public final PersonInfoBinding owner;

    public AddressTextBinder(PersonInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(
                PersonInfoBinding.getUserNameEditText(owner)
        );

        // The new text is dropped when there is no view model or no userName field.
        boolean viewModelNonNull = (owner.mViewModel != null);
        if (viewModelNonNull) {
            boolean userNameNonNull = (owner.mViewModel.userName != null);
            if (userNameNonNull) {
                owner.mViewModel.userName.set(newValue);
            }
        }
    }
}

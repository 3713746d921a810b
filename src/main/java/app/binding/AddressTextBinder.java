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
                PersonInfoBinding.getIdEditText(owner)
        );

        boolean viewModelNonNull = (owner.viewModel != null);
        if (viewModelNonNull) {
            boolean userNameNonNull = (owner.viewModel.userName != null);
            if (userNameNonNull) {
                owner.viewModel.userName.set(newValue);
            }
        }
    }
}

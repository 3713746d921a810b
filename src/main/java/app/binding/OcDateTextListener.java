package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.LoginViewModel;

/**
 * Two-way listener that stores the text of PersonInfoBinding's password edit into password as an
 * unchanged string. Nothing is stored without a view model or field.
 */
public class OcDateTextListener implements InverseBindingListener {
    public final PersonInfoBinding owner;

    public OcDateTextListener(PersonInfoBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(PersonInfoBinding.getPasswordEditText(owner));
        LoginViewModel viewModel = owner.mViewModel;
        boolean present = viewModel != null;
        if (present) {
            ObservableField<String> field = viewModel.password;
            present = field != null;
            if (present) {
                field.set(text);
            }
        }
    }
}

package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.LoginViewModel;

/**
 * Two-way listener that stores the text of PersonInfoBinding's serverPort edit into serverPort as an
 * unparsed string. Nothing is stored without a view model or field.
 */
public class OcTextListener implements InverseBindingListener {
    public final PersonInfoBinding owner;

    public OcTextListener(PersonInfoBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(PersonInfoBinding.getServerPortEditText(owner));
        LoginViewModel viewModel = owner.mViewModel;
        boolean present = viewModel != null;
        if (present) {
            ObservableField<String> field = viewModel.serverPort;
            present = field != null;
            if (present) {
                field.set(text);
            }
        }
    }
}

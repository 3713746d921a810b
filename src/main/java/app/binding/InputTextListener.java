package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ViolationViewModel;

/**
 * Two-way listener for statusText that copies its text into viewModel.natureName. With no view
 * model or no field, the typed text is not stored.
 */
public class InputTextListener implements InverseBindingListener {

    public final RiskDetailBinding owner;

    public InputTextListener(RiskDetailBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {

        String natureName = TextViewBindingAdapter.getTextString(owner.statusText);

        ViolationViewModel viewModel = owner.viewModel;

        if (viewModel != null) {
            ObservableField<String> field = viewModel.natureName;
            if (field != null) {
                field.set(natureName);
            }
        }
    }
}

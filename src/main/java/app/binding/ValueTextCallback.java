/*
 * Inverse-binding listener fixed to one FormBinding at construction. onChange pulls the current
 * text with TextViewBindingAdapter.getTextString and pushes it into the TempRepairViewModel, so
 * edits made in the view flow back to the model.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.TempRepairViewModel;

/**
 * Copies textStatus's current text into the view model's professionName. Nothing is written when the
 * view model or that field is null.
 */
public class ValueTextCallback implements InverseBindingListener {

    public final FormBinding owner;

    public ValueTextCallback(FormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.textStatus);
        TempRepairViewModel viewModel = owner.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            ObservableField<String> professionName = viewModel.professionName;

            boolean hasField = false;
            if (professionName != null) {
                hasField = true;
            }
            if (hasField) {
                // ObservableField.set notifies observers only when the value differs, so writing
                // back unchanged text triggers no further binding work.
                professionName.set(text);
            }
        }
    }
}

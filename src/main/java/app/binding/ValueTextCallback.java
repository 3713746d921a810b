package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.TempRepairViewModel;

/**
 * Copies nameText's current text into the view model's professionName. Nothing is written when the
 * view model or that field is null.
 */
public class ValueTextCallback implements InverseBindingListener {

    public final FormBinding owner;

    public ValueTextCallback(FormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String key = TextViewBindingAdapter.getTextString(owner.textStatus);
        TempRepairViewModel viewModel = owner.viewModel;
        boolean cMenuTemplate = false;
        if (viewModel != null) {
            cMenuTemplate = true;
        }
        if (cMenuTemplate) {
            ObservableField<String> key1 = viewModel.professionName;

            boolean key2 = false;
            if (key1 != null) {
                key2 = true;
            }
            if (key2) {
                key1.set(key);
            }
        }
    }
}

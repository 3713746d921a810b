/*
 * Inverse-binding listener that copies the description EditText's text, found through
 * IllegalEditBinding.getIllegalDesEdit, onto the Illegal entity held in the view model's illegal
 * field.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.IllegalAddViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Illegal;

public class IllegalDesListener implements InverseBindingListener {
    public final IllegalEditBinding binding;

    public IllegalDesListener(IllegalEditBinding binding) {
        this.binding = binding;
    }

    // Writes the edited description back into the current Illegal entity.
    @Override
    public void onChange() {
        String newName = TextViewBindingAdapter.getTextString(IllegalEditBinding.getIllegalDesEdit(binding));

        IllegalAddViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<Illegal> fieldData = viewModel.illegal;
            if (fieldData != null) {
                // The entity is changed in place and fieldData.set is not called; a missing view
                // model, field or entity drops the edit.
                Illegal illegal = fieldData.get();
                if (illegal != null) {
                    illegal.setIllegalDes(newName);
                }
            }
        }
    }
}

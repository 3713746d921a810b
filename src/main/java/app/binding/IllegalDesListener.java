package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.IllegalAddViewModel;

import b.k.h_2;
import b.k.a.e_2;

import com.fendalio.gkpttj.entity.Illegal;

/**
 * Copies the description edit's text into the Illegal held by the view model.
 */
public class IllegalDesListener implements h_2 {
    public final IllegalEditBinding binding;

    public IllegalDesListener(IllegalEditBinding binding) {
        this.binding = binding;
    }

    // Writes the edited description back into the current Illegal entity.
    @Override
    public void a() {
        String newName = e_2.a(IllegalEditBinding.getDescriptionEdit(binding));

        IllegalAddViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<Illegal> fieldData = viewModel.illegal;
            if (fieldData != null) {
                // The entity is changed in place. set() is never called on the field, so its
                // observers are not notified.
                Illegal illegal = fieldData.get();
                // With no Illegal loaded, the typed text is dropped.
                if (illegal != null) {
                    illegal.setIllegalDes(newName);
                }
            }
        }
    }
}

/*
 * Copies the dialog's edit text back into model.keywordField on each text change. The edit is
 * dropped when the model or that field is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileNameTextListener implements InverseBindingListener {

    public final SelectDialogBinding viewModel;

    public ProfileNameTextListener(SelectDialogBinding viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {

        String copy = TextViewBindingAdapter.getTextString(SelectDialogBinding.getEditText(viewModel));

        // The text is read first in every case; the null checks guard only the write.
        if(viewModel.model != null) {

            if(viewModel.model.keywordField != null) {

                viewModel.model.keywordField.set(copy);
            }
        }
    }
}

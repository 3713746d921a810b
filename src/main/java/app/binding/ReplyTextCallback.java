/*
 * Inverse-binding listener that copies the current text of the owner's contentEditText into the
 * RecordListViewModel's projectName field each time the binding reports a change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RecordListViewModel;

public class ReplyTextCallback implements InverseBindingListener {

    public final ChangeRecordFormBinding owner;

    public ReplyTextCallback(ChangeRecordFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model's field
        String projectNameVal = TextViewBindingAdapter.getTextString(owner.contentEditText);
        RecordListViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelProjectNameGet = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the view model or its projectName field is null, the edit is dropped and not stored
        // anywhere.
        if (viewModelJavaLangObjectNull) {
            viewModelProjectNameGet = (viewModel.projectName) != (null);
            if (viewModelProjectNameGet) {
                viewModel.projectName.set(((String) (projectNameVal)));
            }
        }
    }
}

/*
 * Two-way binding listener that copies the current text of RefreshListBinding11's inputEdit into
 * the view model's keyword field, unchanged, each time the edit reports a change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PlanSelectViewModel;

public class MdTextListener implements InverseBindingListener {
    public final RefreshListBinding11 owner;

    public MdTextListener(RefreshListBinding11 binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(owner.inputEdit);
        PlanSelectViewModel viewModel = owner.viewModel;
        // When either the view model or its keyword field is null, the text is dropped without
        // error, so text typed before a model is bound is not stored.
        boolean present = viewModel != null;
        if (present) {
            ObservableField<String> field = viewModel.keyword;
            present = field != null;
            if (present) {
                field.set(text);
            }
        }
    }
}

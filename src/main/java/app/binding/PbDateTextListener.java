/*
 * Two-way binding listener that copies the text of RefreshRecyclerBinding2's thirdText into
 * auditStatus on the binding's detailModel, as an unparsed string.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ViolationViewModel2;

public class PbDateTextListener implements InverseBindingListener {
    public final RefreshRecyclerBinding2 owner;

    public PbDateTextListener(RefreshRecyclerBinding2 binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(owner.thirdText);
        ViolationViewModel2 viewModel = owner.detailModel;
        // Without a detailModel or an auditStatus field, the change is dropped and auditStatus
        // keeps its previous value.
        boolean present = viewModel != null;
        if (present) {
            ObservableField<String> field = viewModel.auditStatus;
            present = field != null;
            if (present) {
                field.set(text);
            }
        }
    }
}

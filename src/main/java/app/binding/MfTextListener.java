/*
 * Two-way binding listener that copies the text of SurveyFormBinding's weekLabel5 into the view
 * model's endDateText field as a plain, unparsed string.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ProjectListViewModel;

public class MfTextListener implements InverseBindingListener {
    public final SurveyFormBinding owner;

    public MfTextListener(SurveyFormBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(owner.weekLabel5);
        ProjectListViewModel viewModel = owner.viewModel;
        // With no view model, or a null endDateText, the edit is simply not stored, and nothing is
        // thrown.
        boolean present = viewModel != null;
        if (present) {
            ObservableField<String> field = viewModel.endDateText;
            present = field != null;
            if (present) {
                field.set(text);
            }
        }
    }
}

/*
 * Pushes the text of the owner's weekLabel4 view into the owner view model's startDateText
 * ObservableField each time the inverse binding reports a change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchTextBinder implements InverseBindingListener {
    public final SurveyFormBinding owner;

    public SearchTextBinder(SurveyFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(
                owner.weekLabel4
        );

        // The new text is dropped when there is no view model or no startDateText field.
        boolean viewModelNonNull = (owner.viewModel != null);
        if (viewModelNonNull) {
            boolean startDateTextNonNull = (owner.viewModel.startDateText != null);
            if (startDateTextNonNull) {
                owner.viewModel.startDateText.set(newValue);
            }
        }
    }
}

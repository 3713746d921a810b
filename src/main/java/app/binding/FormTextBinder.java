/*
 * Pushes the text of the owner's valueTwo view into the owner view model's unitField
 * ObservableField each time the inverse binding reports a change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormTextBinder implements InverseBindingListener {
    public final SwipeRefreshListBinding owner;

    public FormTextBinder(SwipeRefreshListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(
                owner.valueTwo
        );

        // The new text is dropped when there is no view model or no unitField.
        boolean viewModelNonNull = (owner.viewModel != null);
        if (viewModelNonNull) {
            boolean unitFieldNonNull = (owner.viewModel.unitField != null);
            if (unitFieldNonNull) {
                owner.viewModel.unitField.set(newValue);
            }
        }
    }
}

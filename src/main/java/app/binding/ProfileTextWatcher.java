/*
 * Copies the current text of the owner's reasonEdit into the view model's reason field whenever
 * two-way binding reports a change in that view.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ReviewViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileTextWatcher implements InverseBindingListener {
    public final ReviewStatusBinding owner;

    public ProfileTextWatcher(ReviewStatusBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.owner.reasonEdit);
        ReviewViewModel viewModel = this.owner.viewModel;
        // Nothing is written when the view model or its reason field is null, so the typed text is
        // dropped in that case.
        if (viewModel != null) {
            ObservableField<String> reason = viewModel.reason;
            if (reason != null) {
                reason.set(text);
            }
        }
    }
}

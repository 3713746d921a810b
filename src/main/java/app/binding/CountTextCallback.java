/*
 * Two-way binding listener fixed to one RealtimeMonitorBinding. When that binding's status view
 * changes, onChange reads the view's text and writes it into the SurveyEditViewModel's
 * locationText. Nothing is written when the view model or that field is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SurveyEditViewModel;

public class CountTextCallback implements InverseBindingListener {

    public final RealtimeMonitorBinding owner;

    public CountTextCallback(RealtimeMonitorBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(RealtimeMonitorBinding.getStatusView(owner));
        SurveyEditViewModel viewModel = owner.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            ObservableField<String> locationText = viewModel.locationText;

            boolean hasField = false;
            if (locationText != null) {
                hasField = true;
            }
            if (hasField) {
                // ObservableField.set notifies observers only when the new text differs from the
                // stored one.
                locationText.set(text);
            }
        }
    }
}

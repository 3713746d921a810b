/*
 * Copies the text of the weekText view on a CalendarPlanBinding into its view model's dateAText
 * field whenever onChange is called.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.CheckRecordViewModel;

public class InputSyncCallback implements androidx.databinding.InverseBindingListener {

    public final CalendarPlanBinding form;

    public InputSyncCallback(CalendarPlanBinding form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        ObservableField<String> observableField;
        Boolean flag;
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.form.weekText);
        CheckRecordViewModel viewModel = form.viewModel;
        flag = viewModel != null;
        // With no view model, or no dateAText field, the edited text is dropped.
        if (flag) {
            observableField = viewModel.dateAText;
            flag = observableField != null;
            if (flag) {
                observableField.set(value);
            }
        }
    }
}

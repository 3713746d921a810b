package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.CheckRecordViewModel;

/**
 * Copies the text of form.inputEdit into the view model's inputText. It does nothing while the
 * view model or that field is null.
 */
public class InputSyncCallback implements b.k.h_2 {

    public final CalendarPlanBinding form;

    public InputSyncCallback(CalendarPlanBinding form) {
        this.form = form;
    }

    @Override
    public void a() {
        ObservableField<String> observableField;
        Boolean flag;
        String value = b.k.a.e_2.a(this.form.inputEdit);
        CheckRecordViewModel viewModel = form.viewModel;
        flag = viewModel != null;
        if (flag) {
            observableField = viewModel.inputText;
            flag = observableField != null;
            if (flag) {
                observableField.set(value);
            }
        }
    }
}

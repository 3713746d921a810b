package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanMonthViewModel2;

/**
 * Copies the text of value.riskLevelText into viewModel.riskLevelLabel. The edit is dropped if the
 * view model or the field is null.
 */
public class SurveyContentWatcher implements InverseBindingListener {
    public final PowerPlanBinding value;

    public SurveyContentWatcher(PowerPlanBinding value) {
        this.value = value;
    }

    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(value.riskLevelText);
        PlanMonthViewModel2 viewModel = value.handler;
        if (viewModel != null) {
            ObservableField<String> field = viewModel.riskLevelLabel;
            if (field != null) {
                field.set(newValue);
            }
        }
    }
}

package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanMonthViewModel2;

/**
 * Two-way write-back: copies taskTypeText's text into viewModel.taskTypeLabel. If the view model or
 * field is null, the edit is dropped.
 */
public class GradeTextListener implements InverseBindingListener {
    public final PowerPlanBinding owner;

    public GradeTextListener(PowerPlanBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.taskTypeText);
        PlanMonthViewModel2 viewModel = owner.handler;
        boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            ObservableField<String> field = viewModel.taskTypeLabel;
            boolean hasField = field != null;

            if (hasField) {
                field.set(text);
            }
        }
    }
}

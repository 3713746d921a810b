/*
 * Copies the text of a PlanDayDetailBinding3's input field into its AuditViewModel's opinion on
 * each change notification. The write is skipped when either the view model or the field is null.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.AuditViewModel;

public class SearchTextSync3 implements androidx.databinding.InverseBindingListener {
    public final PlanDayDetailBinding3 owner;

    public SearchTextSync3(PlanDayDetailBinding3 binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PlanDayDetailBinding3.getInputEdit(owner));

        // The view model is read when the change happens, so input typed before a view model is
        // set is not stored.
        AuditViewModel viewModel = owner.viewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if (hasViewModel) {
            ObservableField<String> opinion = viewModel.opinion;
            boolean hasField = opinion != null ? true : false;
            if (hasField) {
                opinion.set(text);
            }
        }
    }

}

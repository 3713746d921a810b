/*
 * Inverse-binding listener that the data binding framework calls when the text of a
 * SwipeRefreshListBinding's actionView changes; onChange copies the current text into the
 * PlanFilterViewModel's keyword field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanFilterViewModel;

public class FieldSyncListener implements InverseBindingListener {
    public final SwipeRefreshListBinding binding;

    public FieldSyncListener(SwipeRefreshListBinding temp) {
        this.binding = temp;
    }

    @Override
    public void onChange() {
        // Writes the search box (actionView) back into the view model's keyword
        String cal = TextViewBindingAdapter.getTextString(binding.actionView);
        PlanFilterViewModel viewModel = binding.viewModel;
        // With no view model, or a view model whose keyword field is null, the edit is dropped
        // silently instead of throwing.
        boolean viewModelNotNull = (viewModel) != (null);
        if(viewModelNotNull) {
            ObservableField<String> keyword = viewModel.keyword;
            if (keyword != null) {
                keyword.set(cal);
            }
        }
    }
}

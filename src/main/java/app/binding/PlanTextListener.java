/*
 * Pushes the text of owner.inputField into viewModel.keyword each time it changes, the write-back
 * half of a two-way text binding. A missing view model or keyword field means the typed text is
 * not stored anywhere.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanListViewModel2;

public class PlanTextListener implements InverseBindingListener {
    public final SearchListBinding8 owner;

    public PlanTextListener(SearchListBinding8 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.inputField);
        PlanListViewModel2 viewModel = owner.viewModel;
        boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            ObservableField<String> field = viewModel.keyword;
            boolean hasField = field != null;

            if (hasField) {
                field.set(text);
            }
        }
    }
}

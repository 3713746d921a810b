/*
 * Writes what the user types into the search input back into detailModel.keyword on every text
 * change, the reverse direction of the binding. With no detail model or no keyword field, the edit
 * is dropped and nothing else changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RectifyListViewModel;

public class ClassifyTextListener implements InverseBindingListener {
    public final SearchListBinding9 owner;

    public ClassifyTextListener(SearchListBinding9 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(SearchListBinding9.getSearchInput(owner));
        RectifyListViewModel viewModel = owner.detailModel;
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

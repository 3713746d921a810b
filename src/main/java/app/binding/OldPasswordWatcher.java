/*
 * Inverse-binding listener for a SearchListBinding9: when notified, it reads the current text of
 * the owner's titleText view and pushes it into the owner's RectifyListViewModel.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.RectifyListViewModel;

public class OldPasswordWatcher implements androidx.databinding.InverseBindingListener {
    public final SearchListBinding9 owner;

    public OldPasswordWatcher(SearchListBinding9 owner) {
        this.owner = owner;
    }

    // Writes the edited text back into viewModel.typeName
    @Override
    public void onChange() {
        java.lang.String a = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.titleText);
        RectifyListViewModel viewModel = owner.detailModel;

        // Nothing is written if the owner has no model or if the model's typeName field is null.
        if (viewModel != null) {
            ObservableField<java.lang.String> viewModelTypeName = viewModel.typeName;

            if (viewModelTypeName != null) {
                viewModelTypeName.set((a));
            }
        }
    }
}

/*
 * Copies the text of a SearchListBinding4's search field into its LocationCheckViewModel's
 * pageTitle on each change notification. Nothing is written when the view model or that field is
 * null.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.LocationCheckViewModel;

public class DutyTextSync implements androidx.databinding.InverseBindingListener {
    public final SearchListBinding4 owner;

    public DutyTextSync(SearchListBinding4 binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchListBinding4.getSearchEdit(owner));

        // The view model is read when the change happens, so text typed before a view model is set
        // is not stored.
        LocationCheckViewModel viewModel = owner.viewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if (hasViewModel) {
            ObservableField<String> title = viewModel.pageTitle;
            boolean hasField = title != null ? true : false;
            if (hasField) {
                title.set(text);
            }
        }
    }

}

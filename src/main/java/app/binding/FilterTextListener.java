/*
 * Copies the search input's current text into the keyword field of the owner's
 * ArriveStationListViewModel whenever the input reports a text change. The text is read through
 * ListPageBinding3.getSearchInput.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ArriveStationListViewModel;

public class FilterTextListener implements InverseBindingListener {

    public final ListPageBinding3 owner;

    public FilterTextListener(ListPageBinding3 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String searchKeyword = TextViewBindingAdapter.getTextString(ListPageBinding3.getSearchInput(owner));

        ArriveStationListViewModel viewModel = owner.viewModel;

        // With no view model or no keyword field, the typed text is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.keyword;
            if (field != null) {
                field.set(searchKeyword);
            }
        }
    }
}

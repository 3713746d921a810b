/*
 * Inverse text binding that writes the search input's text into the view model's keyword field.
 * onChange reads the text through the owner binding before checking anything else. It stops if the
 * view model or keyword is null; otherwise set on the field stores the text and notifies that
 * field's observers.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.CheckListViewModel2;

public class DeptNameInverseListener implements androidx.databinding.InverseBindingListener {

    public final SearchListBinding owner;

    public DeptNameInverseListener(SearchListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String searchInputGetTextString = null;
        CheckListViewModel2 viewModel = owner.viewModel;
        boolean viewModelNotNull = false;
        searchInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchListBinding.getSearchInput(owner));
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            boolean viewModelKeywordNotNull = false;
            ObservableField<String> viewModelKeyword = null;

            viewModelKeyword = viewModel.keyword;

            viewModelKeywordNotNull = (viewModelKeyword) != (null);
            if (viewModelKeywordNotNull) {

                viewModelKeyword.set(searchInputGetTextString);
            }
        }
    }
}

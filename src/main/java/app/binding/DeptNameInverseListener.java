package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.SelectListViewModel;

public class DeptNameInverseListener implements b.k.h_2 {

    public final SearchListBinding owner;

    public DeptNameInverseListener(SearchListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String searchInputGetTextString = null;
        SelectListViewModel viewModel = owner.mViewModel;
        boolean viewModelNotNull = false;
        searchInputGetTextString = b.k.a.e_2.a(SearchListBinding.getSearchInput(owner));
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

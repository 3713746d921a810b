package app.binding;

import b.k.h_2;
import b.k.a.e_2;

import app.viewmodel.SafetyOutlineViewModel;

public class ObservableStringCallback implements h_2 {
    public final  SearchListBinding2 binding;

    public ObservableStringCallback(SearchListBinding2 binding) {
        this.binding= binding;
    }

    /**
     * Copies the search input's text into viewModel.searchText. If the view model or its
     * searchText field is null, the text is discarded.
     */
    @Override
    public void a() {
        String viewModelSearchTextViewGetText = e_2.a(SearchListBinding2.getSearchInput(binding));
        SafetyOutlineViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelSearchTextJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel)!=(null);
        if (viewModelJavaLangObjectNull) {
            viewModelSearchTextJavaLangObjectNull = (viewModel.searchText)!=(null);
            if (viewModelSearchTextJavaLangObjectNull) {
                viewModel.searchText.set(viewModelSearchTextViewGetText);
            }
        }
    }
}

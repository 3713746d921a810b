package app.binding;

import b.k.h_2;
import b.k.a.e_2;

import app.elnorel.link.SysUserSelectViewModel;

public class ViewModelTextCallback implements h_2 {
    public final  PersonListBinding2 binding;

    public ViewModelTextCallback(PersonListBinding2 binding) {
        this.binding= binding;
    }

    /**
     * Copies the search input's text into viewModel.keyword. If the view model or its keyword
     * field is null, the text is discarded.
     */
    @Override
    public void a() {
        String viewModelTextViewGetText = e_2.a(PersonListBinding2.getSearchInput(binding));
        SysUserSelectViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelKeywordJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel)!=(null);
        if (viewModelJavaLangObjectNull) {
            viewModelKeywordJavaLangObjectNull = (viewModel.keyword)!=(null);
            if (viewModelKeywordJavaLangObjectNull) {
                viewModel.keyword.set(viewModelTextViewGetText);
            }
        }
    }
}

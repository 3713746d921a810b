/*
 * Copies the text of the search input returned by SearchListBinding2.getSearchInput back into
 * viewModel.searchText whenever data binding reports an edit, which is the view-to-model half of a
 * two-way text binding.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SafetyOutlineViewModel;

public class ObservableStringCallback implements InverseBindingListener {
    public final  SearchListBinding2 binding;

    public ObservableStringCallback(SearchListBinding2 binding) {
        this.binding= binding;
    }

    @Override
    public void onChange() {
        String viewModelSearchTextViewGetText = TextViewBindingAdapter.getTextString(SearchListBinding2.getSearchInput(binding));
        SafetyOutlineViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelSearchTextJavaLangObjectNull = false;

        // The view model and its searchText field are both checked, so an edit made before either
        // is set is dropped instead of throwing.
        viewModelJavaLangObjectNull = (viewModel)!=(null);
        if (viewModelJavaLangObjectNull) {
            viewModelSearchTextJavaLangObjectNull = (viewModel.searchText)!=(null);
            if (viewModelSearchTextJavaLangObjectNull) {
                viewModel.searchText.set(viewModelSearchTextViewGetText);
            }
        }
    }
}

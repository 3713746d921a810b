/*
 * Copies the text of the search input returned by PersonListBinding2.getSearchInput back into
 * viewModel.keyword whenever data binding reports an edit, which is the view-to-model half of a
 * two-way text binding.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.elnorel.link.SysUserSelectViewModel;

public class ViewModelTextCallback implements InverseBindingListener {
    public final  PersonListBinding2 binding;

    public ViewModelTextCallback(PersonListBinding2 binding) {
        this.binding= binding;
    }

    @Override
    public void onChange() {
        String viewModelTextViewGetText = TextViewBindingAdapter.getTextString(PersonListBinding2.getSearchInput(binding));
        SysUserSelectViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelKeywordJavaLangObjectNull = false;

        // The view model and its keyword field are both checked, so an edit made before either is
        // set is dropped instead of throwing.
        viewModelJavaLangObjectNull = (viewModel)!=(null);
        if (viewModelJavaLangObjectNull) {
            viewModelKeywordJavaLangObjectNull = (viewModel.keyword)!=(null);
            if (viewModelKeywordJavaLangObjectNull) {
                viewModel.keyword.set(viewModelTextViewGetText);
            }
        }
    }
}

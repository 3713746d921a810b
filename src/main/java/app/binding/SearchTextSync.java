/*
 * Makes a SearchBinding's edit field two-way by copying its text into viewModel.keyword. onChange
 * reads the text through SearchBinding.getEditText and sets it on the ObservableField. A null
 * viewModel or a null keyword field drops the edit.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.DictSelectViewModel;

public class SearchTextSync implements androidx.databinding.InverseBindingListener {
    public final SearchBinding mTop;
    public SearchTextSync(SearchBinding top) {
        this.mTop = top;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.keyword.get()
        //         is viewModel.keyword.set(callbackArg_0)
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchBinding.getEditText(mTop));

        DictSelectViewModel viewModel = mTop.mViewModel;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword = null;



        if (viewModel != null) {


            viewModelKeyword = viewModel.keyword;

            if (viewModelKeyword != null) {
                viewModelKeyword.set(callbackArg_0);
            }
        }
    }
}

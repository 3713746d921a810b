/*
 * Pushes the text currently in RefreshListBinding2's search input into owner.viewModel.keyword
 * each time the binding framework reports that the text changed. The view model and its keyword
 * field are read fresh on every call. If either one is null, the change is dropped without error.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SysUserSearchViewModel;

public class ObservableTextSync implements InverseBindingListener {


    public final RefreshListBinding2 owner;

    public ObservableTextSync(RefreshListBinding2 value) {
        this.owner = value;
    }

    @Override
    public void onChange() {
        // text currently shown in the search input
        String viewModelKeyword = null;
        // The view's text is read before the null checks, so it is fetched even when there is
        // nowhere to store it.
        String keywordJavaLangObjectOld = TextViewBindingAdapter.getTextString(RefreshListBinding2.getSearchInput(owner));
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.keyword != null
        boolean viewModelKeywordJavaLangObjectNull = false;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword2 = null;
        // viewModel
        SysUserSearchViewModel viewModel = owner.viewModel;

        viewModelKeyword = keywordJavaLangObjectOld;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {

            // read viewModel.keyword
            viewModelKeyword2 = viewModel.keyword;
            viewModelKeywordJavaLangObjectNull = (viewModelKeyword2) != (null);


            if (viewModelKeywordJavaLangObjectNull) {


                viewModelKeyword2.set(viewModelKeyword);
            }
        }
    }
}

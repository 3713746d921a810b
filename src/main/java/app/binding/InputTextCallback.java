/*
 * Inverse-binding listener that copies the current text of the owner's contentEditText into the
 * SurveyListViewModel's keyword field on each change the binding reports.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SurveyListViewModel;

public class InputTextCallback implements InverseBindingListener {

    public final RefreshListBinding14 owner;

    public InputTextCallback(RefreshListBinding14 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model's keyword
        String keywordValue;
        keywordValue = TextViewBindingAdapter.getTextString(owner.contentEditText);
        SurveyListViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelKeywordGet = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the view model or its keyword field is null, the edit is dropped and not stored.
        if (viewModelJavaLangObjectNull) {
            viewModelKeywordGet = (viewModel.keyword) != (null);
            if (viewModelKeywordGet) {
                viewModel.keyword.set(keywordValue);
            }
        }
    }
}

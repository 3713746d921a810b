/*
 * Two-way text binding for a SurveyFormBinding search input: each reported change copies the
 * input's current text into the owner's ProjectListViewModel.nameKeyword.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ProjectListViewModel;

public class TertiaryTextListener implements InverseBindingListener{
    public TertiaryTextListener(SurveyFormBinding owner){
        this.owner = owner;
    }
    public final SurveyFormBinding owner;
    @Override
    public void onChange() {
        // Nothing is stored while the view model or its nameKeyword field is null; the typed text
        // then stays only in the view.
        java.lang.String callbackArg = TextViewBindingAdapter.getTextString(SurveyFormBinding.getSearchInput(owner));
        ProjectListViewModel viewModel = owner.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            ObservableField<java.lang.String> nameKeyword = viewModel.nameKeyword;
            boolean nameKeywordNotNull = (nameKeyword) != (null);
            if (nameKeywordNotNull) {
                nameKeyword.set(callbackArg);
            }
        }
    }
};

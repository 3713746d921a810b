/*
 * Inverse text binding for the assignment input: on each change it reads the input's text through
 * the owner binding and stores it in the view model's keyword field. A null view model or keyword
 * field makes the callback return without writing, so text typed before a view model is bound is
 * not kept in the model.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.PlanDayListViewModel2;

public class XgTextInverseListener implements androidx.databinding.InverseBindingListener {

    public final AssignmentImplBinding owner;

    public XgTextInverseListener(AssignmentImplBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String inputEditGetTextString = null;
        PlanDayListViewModel2 viewModel = owner.viewModel;
        boolean viewModelNotNull = false;
        inputEditGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AssignmentImplBinding.inputEditOf(owner));
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            boolean viewModelKeywordNotNull = false;
            ObservableField<String> viewModelKeyword = null;

            viewModelKeyword = viewModel.keyword;

            viewModelKeywordNotNull = (viewModelKeyword) != (null);
            if (viewModelKeywordNotNull) {

                viewModelKeyword.set(inputEditGetTextString);
            }
        }
    }
}

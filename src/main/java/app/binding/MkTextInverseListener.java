/*
 * Keeps the view model's searchName field in step with the assignment group's input box. onChange
 * fetches the box text through a static accessor on the owner binding. It sets that text on
 * searchName only when both the view model and the field exist; otherwise the edit is ignored and
 * the field keeps its old value.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.UnitSelectViewModel;

public class MkTextInverseListener implements androidx.databinding.InverseBindingListener {

    public final AssignmentGroupBinding owner;

    public MkTextInverseListener(AssignmentGroupBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String inputEditGetTextString = null;
        UnitSelectViewModel viewModel = owner.viewModel;
        boolean viewModelNotNull = false;
        inputEditGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AssignmentGroupBinding.inputEditOf(owner));
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            boolean viewModelSearchNameNotNull = false;
            ObservableField<String> viewModelSearchName = null;

            viewModelSearchName = viewModel.searchName;

            viewModelSearchNameNotNull = (viewModelSearchName) != (null);
            if (viewModelSearchNameNotNull) {

                viewModelSearchName.set(inputEditGetTextString);
            }
        }
    }
}

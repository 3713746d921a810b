package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.UnitSelectViewModel;

public class MkTextInverseListener implements b.k.h_2 {

    public final AssignmentGroupBinding owner;

    public MkTextInverseListener(AssignmentGroupBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String inputEditGetTextString = null;
        UnitSelectViewModel viewModel = owner.mViewModel;
        boolean viewModelNotNull = false;
        inputEditGetTextString = b.k.a.e_2.a(AssignmentGroupBinding.getInputEdit(owner));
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

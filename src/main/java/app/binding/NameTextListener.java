/*
 * Inverse binding listener that copies the text of the owner's name edit text into
 * viewModel.nameFilter. It does nothing when the view model or that field is null.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.DutyListViewModel;

public class NameTextListener implements androidx.databinding.InverseBindingListener {
    public final RiskListBinding owner;

    public NameTextListener(RiskListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RiskListBinding.getNameEditText(owner));

        DutyListViewModel viewModel = owner.viewModel;



        if ((viewModel) != (null)) {
            ObservableField<java.lang.String> viewModelNameFilter = viewModel.nameFilter;
            boolean viewModelNameFilterJavaLangObjectNull = (viewModelNameFilter) != (null);

            if (viewModelNameFilterJavaLangObjectNull) {
                // set() stores the text and notifies the field's observers.
                viewModelNameFilter.set(textValue);
            }
        }
    }
}

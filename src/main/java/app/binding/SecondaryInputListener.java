/*
 * Copies the text of the owner's remark EditText, read through RiskListBinding.getRemarkEditText,
 * into codeFilter of the owner's DutyListViewModel whenever that view reports a text change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.DutyListViewModel;

public class SecondaryInputListener implements InverseBindingListener {

    public final RiskListBinding owner;

    public SecondaryInputListener(RiskListBinding owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {

        String field = TextViewBindingAdapter.getTextString(RiskListBinding.getRemarkEditText(owner));

        DutyListViewModel viewModel = owner.viewModel;

        // Without a view model or a codeFilter field, the text is not stored anywhere.
        if (viewModel != null) {
            ObservableField<String> codeFilter = viewModel.codeFilter;
            if (codeFilter != null) {
                codeFilter.set(field);
            }
        }
    }
}

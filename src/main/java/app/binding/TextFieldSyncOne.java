/*
 * Inverse-binding listener that copies the search box text of its SafetyListBinding into the
 * keyword field of the PlanListViewModel each time the text changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanListViewModel;

public class TextFieldSyncOne implements InverseBindingListener {
    public final SafetyListBinding owner;

    public TextFieldSyncOne(SafetyListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // copy the search text back into the view model
        String fieldValue = TextViewBindingAdapter.getTextString(SafetyListBinding.getSearchEdit(owner));
        PlanListViewModel vm = owner.model;
        // The text is dropped while the binding has no model or the model's keyword field is null.
        if (vm != null) {
            ObservableField<String> field = vm.keyword;
            if (field != null) {
                field.set(fieldValue);
            }
        }
    }
}

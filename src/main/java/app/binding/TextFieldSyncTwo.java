/*
 * Inverse-binding listener that copies the search box text of its ListSearchBinding into the
 * searchText field of the LinkedPlanViewModel each time the text changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.elnorel.link.LinkedPlanViewModel;

public class TextFieldSyncTwo implements InverseBindingListener {
    public final ListSearchBinding owner;

    public TextFieldSyncTwo(ListSearchBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // copy the search text back into the view model
        String fieldValue = TextViewBindingAdapter.getTextString(ListSearchBinding.getSearchEdit(owner));
        LinkedPlanViewModel vm = owner.model;
        // The text is dropped while the binding has no model or the model's searchText field is
        // null.
        if (vm != null) {
            ObservableField<String> field = vm.searchText;
            if (field != null) {
                field.set(fieldValue);
            }
        }
    }
}

/*
 * Copies the text of PersonListBinding3's getEtName view into the formModel's searchText whenever
 * data binding reports an edit, which makes that input two-way bound.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.UserSelectViewModel;

public class RemarkTextWatcher implements androidx.databinding.InverseBindingListener {
    public final PersonListBinding3 owner;

    public RemarkTextWatcher(PersonListBinding3 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String fieldValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PersonListBinding3.getEtName(owner));
        UserSelectViewModel viewModel = owner.formModel;
        // A missing formModel or searchText means the edit is dropped, not queued.
        boolean notifyValue = (viewModel != null);
        if (notifyValue) {
            ObservableField<String> fieldField = viewModel.searchText;
            notifyValue = (fieldField != null);
            if (notifyValue) {
                fieldField.set(fieldValue);
            }
        }
    }
}

/*
 * Copies the text of the SystemSettingBinding's getEtNinth view into the view model's portText
 * whenever data binding reports that the text changed, which makes that input two-way bound.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ServerSettingViewModel;

public class SecondFieldWatcher implements androidx.databinding.InverseBindingListener {
    public final SystemSettingBinding owner;

    public SecondFieldWatcher(SystemSettingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String fieldValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtNinth(owner));
        ServerSettingViewModel viewModel = owner.viewModel;
        // If viewModel or portText is null the typed text is dropped; the view model is read again
        // at each change.
        boolean notifyValue = (viewModel != null);
        if (notifyValue) {
            ObservableField<String> fieldField = viewModel.portText;
            notifyValue = (fieldField != null);
            if (notifyValue) {
                fieldField.set(fieldValue);
            }
        }
    }
}

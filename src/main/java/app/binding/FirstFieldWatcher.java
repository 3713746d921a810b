/*
 * Copies the text of the SystemSettingBinding's getEtEighth view into the view model's hostText
 * whenever data binding reports that the text changed, which makes that input two-way bound.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ServerSettingViewModel;

public class FirstFieldWatcher implements androidx.databinding.InverseBindingListener {
    public final SystemSettingBinding owner;

    public FirstFieldWatcher(SystemSettingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String fieldValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtEighth(owner));
        ServerSettingViewModel viewModel = owner.viewModel;
        // If viewModel or hostText is null the typed text is dropped, so nothing reaches the model
        // until the owner has a view model.
        boolean notifyValue = (viewModel != null);
        if (notifyValue) {
            ObservableField<String> fieldField = viewModel.hostText;
            notifyValue = (fieldField != null);
            if (notifyValue) {
                fieldField.set(fieldValue);
            }
        }
    }
}

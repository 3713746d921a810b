package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ServerSettingViewModel;

/**
 * Copies the etEighth text into the view model's hostText; the edit is dropped while the view
 * model or hostText is null.
 */
public class FirstFieldWatcher implements b.k.h_2 {
    public final SystemSettingBinding owner;

    public FirstFieldWatcher(SystemSettingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String fieldValue = b.k.a.e_2.a(SystemSettingBinding.getEtEighth(owner));
        ServerSettingViewModel viewModel = owner.viewModel;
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

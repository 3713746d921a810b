/*
 * Inverse listener for a SystemSettingBinding. Each onChange copies the text of the view returned
 * by SystemSettingBinding.getEtFourth into the view model's vipAccount field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ServerSettingViewModel;

public class SearchTextWatcher
    implements InverseBindingListener {
    public final SystemSettingBinding binding;

    public SearchTextWatcher(SystemSettingBinding viewBinding) {
        binding = viewBinding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into viewModel.vipAccount
        String viewModelVipAccountGetJavaLangString = TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtFourth(binding));
        ServerSettingViewModel viewModel = binding.viewModel;
        // With a null view model or a null field the edit is not written anywhere and stays only
        // in the view.
        if (viewModel != null) {
            ObservableField<String> viewModelVipAccount = viewModel.vipAccount;
            if (viewModelVipAccount != null) {
                viewModelVipAccount.set(viewModelVipAccountGetJavaLangString);
            }
        }
    }
}

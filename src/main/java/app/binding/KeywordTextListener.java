/*
 * Two-way binding callback that pushes the text of the view returned by
 * SystemSettingBinding.getEtSeventh into the ServerSettingViewModel's gatePort field on every text
 * change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ServerSettingViewModel;

public class KeywordTextListener implements InverseBindingListener {
  public final SystemSettingBinding viewModel;

  public KeywordTextListener(SystemSettingBinding binding) {
    this.viewModel = binding;
  }

  @Override
  public void onChange() {
    String value = TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtSeventh(viewModel));
    ServerSettingViewModel settingViewModel = viewModel.viewModel;
    // Without a bound view model or a gatePort field, the new text is not stored anywhere.
    if (settingViewModel != null) {
      ObservableField<String> gatePort = settingViewModel.gatePort;
      if (gatePort != null) {
        gatePort.set(value);
      }
    }
  }
}

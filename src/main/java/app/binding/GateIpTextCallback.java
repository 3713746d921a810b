/*
 * Copies the text of the edit field returned by SystemSettingBinding.getEtFirst back into
 * viewModel.gateIp whenever data binding reports an edit, which is the view-to-model half of a
 * two-way text binding.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ServerSettingViewModel;

public class GateIpTextCallback implements InverseBindingListener {
    public final  SystemSettingBinding binding;

    public GateIpTextCallback(SystemSettingBinding binding) {
        this.binding= binding;
    }

    @Override
    public void onChange() {
        String viewModelGateIpViewGetText = TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtFirst(binding));
        ServerSettingViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelGateIpJavaLangObjectNull = false;

        // The view model and its gateIp field are both checked, so an edit made before either is
        // set is dropped instead of throwing.
        viewModelJavaLangObjectNull = (viewModel)!=(null);
        if (viewModelJavaLangObjectNull) {
            viewModelGateIpJavaLangObjectNull = (viewModel.gateIp)!=(null);
            if (viewModelGateIpJavaLangObjectNull) {
                viewModel.gateIp.set(viewModelGateIpViewGetText);
            }
        }
    }
}

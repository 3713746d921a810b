package app.binding;

import b.k.h_2;
import b.k.a.e_2;

import app.viewmodel.ServerSettingViewModel;

public class GateIpTextCallback implements h_2 {
    public final  SystemSettingBinding binding;

    public GateIpTextCallback(SystemSettingBinding binding) {
        this.binding= binding;
    }

    /**
     * Copies the etFirst view's text into viewModel.gateIp. If the view model or its gateIp field
     * is null, the text is discarded.
     */
    @Override
    public void a() {
        String viewModelGateIpViewGetText = e_2.a(SystemSettingBinding.getEtFirst(binding));
        ServerSettingViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelGateIpJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel)!=(null);
        if (viewModelJavaLangObjectNull) {
            viewModelGateIpJavaLangObjectNull = (viewModel.gateIp)!=(null);
            if (viewModelGateIpJavaLangObjectNull) {
                viewModel.gateIp.set(viewModelGateIpViewGetText);
            }
        }
    }
}

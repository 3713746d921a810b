/*
 * Makes the text of a SystemSettingBinding's second edit field two-way by writing it back into
 * viewModel.vipAddress. onChange reads the current text through SystemSettingBinding.getEtSecond
 * and sets it on the ObservableField. A null viewModel or a null vipAddress field drops the edit.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ServerSettingViewModel;

public class NameTextSync implements androidx.databinding.InverseBindingListener {
    public final SystemSettingBinding mTop;
    public NameTextSync(SystemSettingBinding top) {
        this.mTop = top;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.vipAddress.get()
        //         is viewModel.vipAddress.set(callbackArg_0)
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtSecond(mTop));

        ServerSettingViewModel viewModel = mTop.viewModel;
        // viewModel.vipAddress
        ObservableField<String> viewModelVipAddress = null;



        if (viewModel != null) {


            viewModelVipAddress = viewModel.vipAddress;

            if (viewModelVipAddress != null) {




                viewModelVipAddress.set(callbackArg_0);
            }
        }
    }
}

/*
 * Inverse-binding listener that reads the EditText returned by SystemSettingBinding.getEtThird and
 * stores its text in the view model's vipPort field; with no view model or no field, nothing is
 * written.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ServerSettingViewModel;

public class SearchTextSync2 implements InverseBindingListener {

    public final SystemSettingBinding binding;

    public SearchTextSync2(SystemSettingBinding binding){
        this.binding=binding;
    }
    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(SystemSettingBinding.getEtThird(binding));

        ServerSettingViewModel viewModel = binding.viewModel;
        ObservableField<String> observableField;

        if(viewModel!=null){
            observableField = viewModel.vipPort;

            if (observableField!=null){
                observableField.set(value);
            }
        }
    }
}

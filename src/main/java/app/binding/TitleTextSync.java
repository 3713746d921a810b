/*
 * Inverse-binding listener that copies the text of the EditText returned by
 * PlanRecordBinding.getSearchEdit into the view model's keyword field on each reported edit; with
 * no view model or no field, the edit is dropped.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.CheckRecordViewModel;

public class TitleTextSync implements InverseBindingListener {
    public final PlanRecordBinding binding;


    public TitleTextSync(PlanRecordBinding binding){
        this.binding=binding;
    }
    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(PlanRecordBinding.getSearchEdit(binding));
        CheckRecordViewModel viewModel = binding.viewModel;
        ObservableField<String> observableField;
        if (viewModel!=null){
            observableField = viewModel.keyword;
            if (observableField!=null){
                observableField.set(value);
            }
        }

    }
}

/*
 * Inverse-binding listener whose onChange reads the text of a ToolsApplyBinding's remark edit text
 * and stores it in the view model's quantity field.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ToolsApplyViewModel;

public class KeywordInputListener implements androidx.databinding.InverseBindingListener {

    public final ToolsApplyBinding binding;

    public KeywordInputListener(ToolsApplyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String remarkEditGet= androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ToolsApplyBinding.getRemarkEdit(binding));
        ToolsApplyViewModel viewModel=binding.viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> quantity=viewModel.quantity;
            boolean quantityJavaLangObjectNull = false;

            quantityJavaLangObjectNull = (quantity) != (null);
            if (quantityJavaLangObjectNull) {


                // Setting the ObservableField notifies its observers; if the view model or its
                // quantity field is null, the text is dropped.
                quantity.set(remarkEditGet);
            }
        }
    }
}

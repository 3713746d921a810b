/*
 * Inverse-binding listener that copies the current text of binding.inputField into the view
 * model's searchText field whenever an edit is reported; if the view model or that field is null,
 * the edit is dropped without error.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelViewModel3;

public class DetailTextSync implements InverseBindingListener {
    public final RefreshListBinding3 binding;

    public DetailTextSync(RefreshListBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(binding.inputField);
        ElnoRelViewModel3 viewModel = binding.viewModel;
        ObservableField<String> field ;
        if (viewModel!=null){
            field = viewModel.searchText;

            if (field!=null){
                field.set(value);
            }
        }
    }
}

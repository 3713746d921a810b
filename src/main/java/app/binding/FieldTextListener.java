/*
 * Inverse-binding listener that copies the EditText's current text, found through
 * EditPageBinding.getEtDesc, into the view model's searchInput field whenever that text changes.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.CheckListViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FieldTextListener implements InverseBindingListener {

    public final EditPageBinding binding;

    public FieldTextListener(EditPageBinding binding){
        this.binding = binding;
    }

    // Writes the edited text back into the view model's search input.
    @Override
    public void onChange() {
        String newText = TextViewBindingAdapter.getTextString(EditPageBinding.getEtDesc(binding));

        CheckListViewModel viewModel = binding.mViewModel;
        // With no view model or no searchInput field the edit is dropped and nothing is stored.
        if(viewModel != null){
            ObservableField<String> filed = viewModel.searchInput;
            if(filed != null){
                filed.set(newText);
            }
        }
    }
}

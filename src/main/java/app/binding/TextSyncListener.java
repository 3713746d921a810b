/*
 * Copies text typed into ListPageBinding2's inputEdit back into the searchText field of the view
 * model kept in its fileSelector field, the reverse half of a two-way text binding.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelViewModel4;

public class TextSyncListener implements InverseBindingListener {
    /**
     * Both the EditText and the fileSelector field are looked up on every change, so a view model
     * assigned after construction is still seen.
     */
    public final ListPageBinding2 binding;

    public TextSyncListener(ListPageBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Copies the edited text of binding.inputView back into viewModel.searchText
        String text = TextViewBindingAdapter.getTextString(binding.inputEdit);
        ElnoRelViewModel4 viewModel = binding.fileSelector;
        // viewModel != null, then viewModel.searchText != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchText
        ObservableField<String> viewModelSearchText = null;

        // If either the view model or its searchText field is null, the typed text is dropped
        // without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelSearchText = viewModel.searchText;

            viewModelJavaLangObjectNull = (viewModelSearchText) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchText.set(text);
            }
        }
    }
}

package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelListViewModel;

/**
 * Inverse listener: each call copies host.inputEdit's current text into viewModel.inputText.
 */
public class TextSyncCallback implements InverseBindingListener {

    public final TextSyncCallback_ host;

    public TextSyncCallback(TextSyncCallback_ host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.inputText
        String inputEditText = TextViewBindingAdapter.getTextString(host.inputEdit);
        ElnoRelListViewModel viewModel = host.mViewModel;

        // With no model or no inputText field, the edit is dropped, not kept for later.
        if (viewModel != null) {
            ObservableField<String> viewModelInputText = viewModel.inputText;
            if (viewModelInputText != null) {
                // viewModel.inputText.set(inputEditText)
                viewModelInputText.set(inputEditText);
            }
        }
    }
}

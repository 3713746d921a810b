package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelListViewModel;

/**
 * Inverse listener: each call copies host.countText's current text into viewModel.stateText.
 */
public class TextSyncCallback implements InverseBindingListener {

    public final WeekPlanBinding host;

    public TextSyncCallback(WeekPlanBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.stateText
        String inputEditText = TextViewBindingAdapter.getTextString(host.countText);
        ElnoRelListViewModel viewModel = host.viewModel;

        // With no model or no stateText field, the edit is dropped, not kept for later.
        if (viewModel != null) {
            ObservableField<String> viewModelInputText = viewModel.stateText;
            if (viewModelInputText != null) {
                // viewModel.stateText.set(inputEditText)
                viewModelInputText.set(inputEditText);
            }
        }
    }
}

/*
 * Copies text typed into WeekPlanBinding2's inputEdit back into its view model's keyword field,
 * the reverse half of a two-way text binding.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelViewModel;

public class QuerySyncListener implements InverseBindingListener {
    /**
     * Both the EditText and the viewModel field are looked up on every change, so a view model
     * assigned after construction is still seen.
     */
    public final WeekPlanBinding2 binding;

    public QuerySyncListener(WeekPlanBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Copies the edited text of binding.inputView back into viewModel.keyword
        String text = TextViewBindingAdapter.getTextString(binding.inputEdit);
        ElnoRelViewModel viewModel = binding.viewModel;
        // viewModel != null, then viewModel.keyword != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword = null;

        // If either the view model or its keyword field is null, the typed text is dropped without
        // error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelKeyword = viewModel.keyword;

            viewModelJavaLangObjectNull = (viewModelKeyword) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKeyword.set(text);
            }
        }
    }
}

/*
 * Inverse-binding callback for SwipeListWithTitleBinding: on a text change it reads the binding's
 * inputEdit field directly and stores the text in the CheckPlanViewModel's keyword field. It does
 * nothing if the view model or that field is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.CheckPlanViewModel;

public class SearchInputListener implements InverseBindingListener {
    public final SwipeListWithTitleBinding owner;

    public SearchInputListener(SwipeListWithTitleBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the search field's text back into viewModel.keyword
        String text = TextViewBindingAdapter.getTextString(owner.inputEdit);
        // Read on each call, so edits reach whichever view model is bound at that moment.
        CheckPlanViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> viewModelKeyword = viewModel.keyword;
            if (viewModelKeyword != null) {
                viewModelKeyword.set(text);
            }
        }
    }
}

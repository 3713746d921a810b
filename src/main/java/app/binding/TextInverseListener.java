/*
 * Two-way binding callback for SearchRefreshBinding2. When the input's text changes, it copies
 * that text into the view model's warnCodeText field, and does nothing if the view model or the
 * field is null.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.JobRiskListViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the search input's text back into the view model's field.
 */
public class TextInverseListener implements InverseBindingListener {
    public final SearchRefreshBinding2 owner;

    public TextInverseListener(SearchRefreshBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read from owner.input at call time, so the latest edit is the one stored.
        String sendAddress = TextViewBindingAdapter.getTextString(owner.input);
        JobRiskListViewModel viewModel = owner.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            ObservableField<String> twoKeyword = viewModel.warnCodeText;
            boolean keywordNotNull = (twoKeyword != null);
            if (keywordNotNull) {
                twoKeyword.set(sendAddress);
            }
        }
    }
}

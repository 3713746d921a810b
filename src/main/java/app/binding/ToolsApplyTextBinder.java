package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Pushes the text of the owner's search input into the owner view model's keyword ObservableField
 * each time the inverse binding reports a change.
 */
public class ToolsApplyTextBinder implements InverseBindingListener {
    public final SearchListBinding6 owner;

    public ToolsApplyTextBinder(SearchListBinding6 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(
                SearchListBinding6.getSearchInput(owner)
        );

        // The new text is dropped when there is no view model or no keyword field.
        boolean viewModelNonNull = (owner.viewModel != null);
        if (viewModelNonNull) {
            boolean keywordNonNull = (owner.viewModel.keyword != null);
            if (keywordNonNull) {
                owner.viewModel.keyword.set(newValue);
            }
        }
    }
}

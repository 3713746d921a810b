/*
 * Pushes the text of the owner's search edit field into the owner view model's searchKeyword
 * ObservableField each time the inverse binding reports a change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextBinder implements InverseBindingListener {
    public final RefreshListBinding10 owner;

    public ItemTextBinder(RefreshListBinding10 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(
                RefreshListBinding10.getSearchEdit(owner)
        );

        // The new text is dropped when there is no view model or no searchKeyword field.
        boolean viewModelNonNull = (owner.viewModel != null);
        if (viewModelNonNull) {
            boolean searchKeywordNonNull = (owner.viewModel.searchKeyword != null);
            if (searchKeywordNonNull) {
                owner.viewModel.searchKeyword.set(newValue);
            }
        }
    }
}

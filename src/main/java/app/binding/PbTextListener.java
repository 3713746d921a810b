/*
 * Two-way binding listener that reads RefreshRecyclerBinding2's search edit through its static
 * accessor and stores the text into detailModel's searchKeyword, unchanged.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ViolationViewModel2;

public class PbTextListener implements InverseBindingListener {
    public final RefreshRecyclerBinding2 owner;

    public PbTextListener(RefreshRecyclerBinding2 binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(RefreshRecyclerBinding2.getSearchEditText(owner));
        ViolationViewModel2 viewModel = owner.detailModel;
        // A null detailModel or a null searchKeyword field ends the method without storing
        // anything, so no exception reaches the text watcher.
        boolean present = viewModel != null;
        if (present) {
            ObservableField<String> field = viewModel.searchKeyword;
            present = field != null;
            if (present) {
                field.set(text);
            }
        }
    }
}

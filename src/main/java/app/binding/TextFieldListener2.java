/*
 * Inverse binding listener that copies the search input text of a SwipeRefreshListBinding2 into
 * its view model's searchText.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.DictionarySelectViewModel;

public class TextFieldListener2 implements InverseBindingListener {

    public final SwipeRefreshListBinding2 owner;

    public TextFieldListener2(SwipeRefreshListBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // viewModel.searchText = text of the edit field
        String text = TextViewBindingAdapter.getTextString(SwipeRefreshListBinding2.getSearchInput(owner));
        DictionarySelectViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> searchText = viewModel.searchText;
            if (searchText != null) {
                // Setting the field notifies its observers, so any binding that reads searchText
                // schedules a rebind. A null view model or a null field drops the text.
                searchText.set(text);
            }
        }
    }
}

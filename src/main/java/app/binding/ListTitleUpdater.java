package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.elnorel.link.ElnoRelViewModel;

/**
 * Writes the search box text of ListRefreshBinding back into ElnoRelViewModel.searchText on every
 * change. Input is dropped while the view model or that field is null.
 */
public class ListTitleUpdater implements InverseBindingListener {
    public final ListRefreshBinding owner;

    public ListTitleUpdater(ListRefreshBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(ListRefreshBinding.getSearchInput(owner));
        ElnoRelViewModel viewModel = owner.mViewModel;
        if (viewModel != null) {
            ObservableField<String> searchText = viewModel.searchText;
            if (searchText != null) {
                searchText.set(text);
            }
        }
    }
}

package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.TempRepairViewModel;

/**
 * Two-way write-back for the search field of FormBinding: copies inputEdit's text into the view
 * model's keyword. The edit is dropped while the view model or the field is null.
 */
public class DetailTextUpdater implements InverseBindingListener {
    public final FormBinding owner;

    public DetailTextUpdater(FormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(FormBinding.inputEditOf(owner));
        TempRepairViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> keyword = viewModel.keyword;
            if (keyword != null) {
                keyword.set(text);
            }
        }
    }
}

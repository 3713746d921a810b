package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelListViewModel2;

/**
 * Writes the search box text back into ElnoRelListViewModel2.keyword on every change. Input is
 * dropped while the view model or keyword is null.
 */
public class TextFieldSyncThree implements InverseBindingListener {
    public final WeekListBinding owner;

    public TextFieldSyncThree(WeekListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // copy the search text back into the view model
        String fieldValue = TextViewBindingAdapter.getTextString(WeekListBinding.getSearchEdit(owner));
        ElnoRelListViewModel2 vm = owner.model;
        if (vm != null) {
            ObservableField<String> field = vm.keyword;
            if (field != null) {
                field.set(fieldValue);
            }
        }
    }
}

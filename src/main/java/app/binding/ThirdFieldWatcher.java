/*
 * Writes the RefreshListBinding5 searchEdit text into its mSearchViewModel's warnCode each time
 * data binding reports that the text changed.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.RiskNoticeViewModel;

public class ThirdFieldWatcher implements androidx.databinding.InverseBindingListener {
    public final RefreshListBinding5 owner;

    public ThirdFieldWatcher(RefreshListBinding5 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String fieldValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.searchEdit);
        RiskNoticeViewModel viewModel = owner.mSearchViewModel;
        // mSearchViewModel is read at each change, so a view model set later is picked up; a null
        // model or field skips the write.
        boolean notifyValue = (viewModel != null);
        if (notifyValue) {
            ObservableField<String> fieldField = viewModel.warnCode;
            notifyValue = (fieldField != null);
            if (notifyValue) {
                fieldField.set(fieldValue);
            }
        }
    }
}

/*
 * Copies the text of the owner binding's firstText view into the detail view model's natureName
 * field each time onChange fires, carrying edits from the view back to the model.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ViolationViewModel2;

public class FieldTextWatcher2 implements androidx.databinding.InverseBindingListener {

    public final RefreshRecyclerBinding2 owner;

    public FieldTextWatcher2(RefreshRecyclerBinding2 ownerBinding) {
        this.owner = ownerBinding;
    }

    @Override
    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.firstText);
        ViolationViewModel2 viewModel = this.owner.detailModel;
    if ((viewModel != null ? 1 : 0) != 0) {
        ObservableField<String> field = viewModel.natureName;
        // A null view model or a null natureName field drops the text without error.
        if((field == null ? 0 : 1) != 0){
            field.set(text);
        }
    }

    }
}

/*
 * Copies the text typed into the content input back into the record held by the view model, as the
 * view-to-model side of a two-way text binding. onChange reads the view's current text through the
 * owner binding. It then follows viewModel, its record field and the ChangeRecord inside that
 * field, and stops without effect at the first null. The text goes in through the record's own
 * setter, so observers of the record field are not told about it.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ChangeRecordViewModel3;

import com.fendalio.gkpttj.entity.ChangeRecord;

public class ChangeRecordContentListener implements androidx.databinding.InverseBindingListener {

    public final ChangeRecordBinding owner;

    public ChangeRecordContentListener(ChangeRecordBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String contentInputGetTextString = null;
        ChangeRecordViewModel3 viewModel = owner.mViewModel;
        boolean viewModelNotNull = false;
        contentInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ChangeRecordBinding.getContentInput(owner));
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            boolean viewModelRecordNotNull = false;
            ObservableField<ChangeRecord> viewModelRecordField = null;

            viewModelRecordField = viewModel.record;

            viewModelRecordNotNull = (viewModelRecordField) != (null);
            if (viewModelRecordNotNull) {

                boolean viewModelRecordGetNotNull = false;
                ChangeRecord viewModelRecordGet = null;

                viewModelRecordGet = viewModelRecordField.get();

                viewModelRecordGetNotNull = (viewModelRecordGet) != (null);
                if (viewModelRecordGetNotNull) {

                    viewModelRecordGet.setContent(contentInputGetTextString);
                }
            }
        }
    }
}

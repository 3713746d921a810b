package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ChangeRecordViewModel3;

import com.fendalio.gkpttj.entity.ChangeRecord;

public class ChangeRecordContentListener implements b.k.h_2 {

    public final ChangeRecordBinding owner;

    public ChangeRecordContentListener(ChangeRecordBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String contentInputGetTextString = null;
        ChangeRecordViewModel3 viewModel = owner.mViewModel;
        boolean viewModelNotNull = false;
        contentInputGetTextString = b.k.a.e_2.a(ChangeRecordBinding.getContentInput(owner));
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

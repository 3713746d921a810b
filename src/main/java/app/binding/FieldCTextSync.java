package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ViolationViewModel;

/**
 * Copies nameText's text into presenter.statusName. Nothing is written when the view model or
 * statusName is null.
 */
public class FieldCTextSync implements InverseBindingListener {
    public final RiskDetailBinding owner;

    public FieldCTextSync(RiskDetailBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String textStatusEdit = TextViewBindingAdapter.getTextString(owner.nameText);

        ViolationViewModel presenter = owner.viewModel;
        boolean java_lang_Objectnull = (presenter) != (null);
        if (java_lang_Objectnull) {
            // read presenter.statusName
            ObservableField<String> statusName = presenter.statusName;
            // try to set presenter.statusName
            boolean statusNameNull = (statusName) != (null);
            if (statusNameNull) {
                statusName.set(textStatusEdit);
            }
        }
    }
}

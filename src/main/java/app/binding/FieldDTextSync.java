package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PowerCutElnoRelViewModel;

/**
 * Copies tvFriday's text into presenter.dateZText. Nothing is written when the view model or the
 * field is null.
 */
public class FieldDTextSync implements InverseBindingListener {
    public final CalendarPageBinding owner;

    public FieldDTextSync(CalendarPageBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read before any null checks, so the view is always queried.
        String textDateZEdit = TextViewBindingAdapter.getTextString(owner.tvFriday);

        PowerCutElnoRelViewModel presenter = owner.viewModel;
        boolean java_lang_Objectnull = (presenter) != (null);
        if (java_lang_Objectnull) {
            // read presenter.dateZText
            ObservableField<String> dateZ = presenter.dateZText;
            // try to set presenter.dateZText
            boolean dateZNull = (dateZ) != (null);
            if (dateZNull) {
                dateZ.set(textDateZEdit);
            }
        }
    }
}

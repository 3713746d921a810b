package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PowerCutElnoRelViewModel;

/**
 * Copies tvThursday's text into presenter.dateAText. Nothing is written when the view model or the
 * field is null.
 */
public class FieldGTextSync implements InverseBindingListener {
    public final CalendarPageBinding owner;

    public FieldGTextSync(CalendarPageBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read before any null checks, so the view is always queried.
        String textDateAEdit = TextViewBindingAdapter.getTextString(owner.tvThursday);

        PowerCutElnoRelViewModel presenter = owner.viewModel;
        boolean java_lang_Objectnull = (presenter) != (null);
        if (java_lang_Objectnull) {
            // read presenter.dateAText
            ObservableField<String> dateA = presenter.dateAText;
            // try to set presenter.dateAText
            boolean dateANull = (dateA) != (null);
            if (dateANull) {
                dateA.set(textDateAEdit);
            }
        }
    }
}

/*
 * Inverse-binding callback that copies the text of a CalendarPageBinding's search edit into the
 * view model's keyword field each time the view reports a change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PowerCutElnoRelViewModel;

public class DeptFieldSync implements InverseBindingListener {
    public final CalendarPageBinding owner;

    @Override
    public void onChange() {
        // The text is read before any null check, so it is fetched even when no view model is
        // bound and the value is then dropped.
        String text = TextViewBindingAdapter.getTextString(CalendarPageBinding.getSearchEdit(owner));
        PowerCutElnoRelViewModel powerCutElnoRelViewModel = owner.viewModel;
        boolean hasField = true;
        boolean hasViewModel = powerCutElnoRelViewModel != null;
        if (hasViewModel) {
            ObservableField<String> keyword = powerCutElnoRelViewModel.keyword;
            // A null view model or a null keyword field turns the change into a no-op instead of
            // throwing.
            if (keyword == null) {
                hasField = false;
            }
            if (hasField) {
                keyword.set(text);
            }
        }
    }

    public DeptFieldSync(CalendarPageBinding binding) {
        this.owner = binding;
    }
}

package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PlanFilterViewModel;

/**
 * Two-way listener copying SwipeRefreshListBinding's valueThree into levelField. The edit is
 * dropped while the view model or field is null.
 */
public class OhTextListener implements InverseBindingListener {
    public final SwipeRefreshListBinding owner;

    public OhTextListener(SwipeRefreshListBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model.
        String text = TextViewBindingAdapter.getTextString(owner.valueThree);
        PlanFilterViewModel viewModel = owner.viewModel;
        boolean present = viewModel != null;
        if (present) {
            ObservableField<String> field = viewModel.levelField;
            present = field != null;
            if (present) {
                field.set(text);
            }
        }
    }
}

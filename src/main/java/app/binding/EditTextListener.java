package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies valueFive's text into the view model's riskField. If the view model or riskField is
 * null, the edit is dropped.
 */
public class EditTextListener implements InverseBindingListener {

    public final SwipeRefreshListBinding viewModel;

    public EditTextListener(SwipeRefreshListBinding viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {

        String copy = TextViewBindingAdapter.getTextString(viewModel.valueFive);

        if (viewModel.viewModel != null) {

            if (viewModel.viewModel.riskField != null) {

                viewModel.viewModel.riskField.set(copy);
            }
        }
    }
}

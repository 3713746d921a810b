/*
 * Two-way binding callback that copies the current text of the held PersonnelListBinding's etInput
 * into the content field of its includedBinding view model whenever the view reports a text
 * change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanPrepareViewModel3;

public class HeaderTextListener implements InverseBindingListener {
  public final PersonnelListBinding viewModel;

  public HeaderTextListener(PersonnelListBinding binding) {
    this.viewModel = binding;
  }

  @Override
  public void onChange() {
    String value = TextViewBindingAdapter.getTextString(viewModel.etInput);
    PlanPrepareViewModel3 prepareViewModel = viewModel.includedBinding;
    // If no view model is bound or content is null, the edited text is not stored anywhere.
    if (prepareViewModel != null) {
      ObservableField<String> content = prepareViewModel.content;
      if (content != null) {
        content.set(value);
      }
    }
  }
}

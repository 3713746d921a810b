/*
 * Two-way binding callback that copies the text of the bound PlanRecordBinding's leftView into the
 * view model's dateZText field each time the view's text changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.CheckRecordViewModel;

public class ItemTextListener implements InverseBindingListener {
  public final PlanRecordBinding binding;

  public ItemTextListener(PlanRecordBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    String value = TextViewBindingAdapter.getTextString(binding.leftView);
    CheckRecordViewModel viewModel = binding.viewModel;
    // Both null checks let the callback run before a CheckRecordViewModel is attached; the text is
    // then discarded.
    if (viewModel != null) {
      ObservableField<String> searchText = viewModel.dateZText;
      if (searchText != null) {
        searchText.set(value);
      }
    }
  }
}

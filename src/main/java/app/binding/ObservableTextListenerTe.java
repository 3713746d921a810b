/*
 * Inverse-binding listener that copies the statusText view of a WeekPlanBinding into the
 * taskTypeText field of its ElnoRelListViewModel each time the view reports an edit.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelListViewModel;

public class ObservableTextListenerTe implements InverseBindingListener {
  public final WeekPlanBinding viewModel;

  public ObservableTextListenerTe(WeekPlanBinding viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChange() {
      // copies the edited text back into the view model
      final String text = TextViewBindingAdapter.getTextString(viewModel.statusText);
      ElnoRelListViewModel vmElnoRelListViewModel = viewModel.viewModel;
      boolean vmNull = vmElnoRelListViewModel != null;
      // A null view model or a null taskTypeText field drops the edit silently.
      if (vmNull) {
          ObservableField<String> toString = vmElnoRelListViewModel.taskTypeText;
          boolean searchHintNull = toString != null;
          if (searchHintNull) {
              // set stores the text in taskTypeText, whose observers then see the new value.
              toString.set(text);
          }
      }
  }
}

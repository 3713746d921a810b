/*
 * Inverse-binding listener that copies the edit text of a UserFormBinding into the reason field of
 * its ExamHandleViewModel, read from headerViewModel, each time the view reports an edit.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ExamHandleViewModel;

public class ObservableTextListenerTc implements InverseBindingListener {
  public final UserFormBinding viewModel;

  public ObservableTextListenerTc(UserFormBinding viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChange() {
      // copies the edited text back into the view model
      final String text = TextViewBindingAdapter.getTextString(UserFormBinding.getEditText(viewModel));
      ExamHandleViewModel vmExamHandleViewModel = viewModel.headerViewModel;
      boolean vmNull = vmExamHandleViewModel != null;
      // A null view model or a null reason field drops the edit silently.
      if (vmNull) {
          ObservableField<String> toString = vmExamHandleViewModel.reason;
          boolean searchHintNull = toString != null;
          if (searchHintNull) {
              // set stores the text in reason, whose observers then see the new value.
              toString.set(text);
          }
      }
  }
}

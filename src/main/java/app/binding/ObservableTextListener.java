/*
 * Inverse-binding listener that copies the etName text of an EditPageBinding into the searchHint
 * field of its CheckListViewModel each time the view reports an edit.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.CheckListViewModel;

public class ObservableTextListener implements InverseBindingListener {
  public final EditPageBinding viewModel;

  public ObservableTextListener(EditPageBinding viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChange() {
      // copies the edited text back into the view model
      final String text = TextViewBindingAdapter.getTextString(EditPageBinding.getEtName(viewModel));
      CheckListViewModel vmCheckListViewModel = viewModel.mViewModel;
      boolean vmNull = vmCheckListViewModel != null;
      // A null view model or a null searchHint field drops the edit silently.
      if (vmNull) {
          ObservableField<String> toString = vmCheckListViewModel.searchHint;
          boolean searchHintNull = toString != null;
          if (searchHintNull) {
              // set stores the text in searchHint, whose observers then see the new value.
              toString.set(text);
          }
      }
  }
}

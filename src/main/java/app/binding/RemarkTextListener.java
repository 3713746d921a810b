/*
 * Inverse-binding listener for an audit form's input: on each text change it copies the input's
 * current string into the view model's remark field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.TaskDeleteViewModel;

// Writes the edited remark back into the view model.
public class RemarkTextListener implements InverseBindingListener {
  public final AuditFormBinding2 owner;
  public RemarkTextListener(AuditFormBinding2 owner){
    this.owner = owner;
  }
  @Override
  public void onChange() {
    // The edit is dropped when the owner has no view model or its remark field is null.
    String remarkValue = TextViewBindingAdapter.getTextString(AuditFormBinding2.getInputEdit(owner));
    TaskDeleteViewModel viewModel0 = owner.viewModel;
    if (viewModel0!=null){
      ObservableField<String> remark = viewModel0.remark;
      if (remark!=null){
        remark.set(remarkValue);
      }
    }
  }
}

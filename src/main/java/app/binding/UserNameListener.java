/*
 * Two-way binding callback that writes the text of tvSubtitle on the held AuditSubmitBinding2 into
 * the name of the SysUser held by the selectedUser field of its includedBinding view model.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.NextReviewerViewModel;

import com.fendalio.gkpttj.entity.SysUser;

public class UserNameListener implements InverseBindingListener {
  public final AuditSubmitBinding2 viewModel;

  public UserNameListener(AuditSubmitBinding2 binding) {
    this.viewModel = binding;
  }

  @Override
  public void onChange() {
    String value = TextViewBindingAdapter.getTextString(viewModel.tvSubtitle);
    NextReviewerViewModel reviewer = viewModel.includedBinding;
    if (reviewer != null) {
      ObservableField<SysUser> selectedUser = reviewer.selectedUser;
      if (selectedUser != null) {
        SysUser user = selectedUser.get();
        if (user != null) {
          // The existing user object is changed in place; when no user is selected, the typed text
          // is not kept.
          user.setName(value);
        }
      }
    }
  }
}

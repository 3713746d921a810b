/*
 * Inverse-binding listener for the reason field: on each edit it reads the view's text and writes
 * it into the Illegal held by the illegal field of the binding's IllegalAddViewModel.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.IllegalAddViewModel;

import com.fendalio.gkpttj.entity.Illegal;

public class IllegalReasonListener implements InverseBindingListener {
  /**
   * The owning IllegalEditBinding, whose own viewModel field supplies the IllegalAddViewModel.
   */
  public final IllegalEditBinding viewModel;

  public IllegalReasonListener(IllegalEditBinding viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChange() {
      // copies the edited reason back into the current Illegal entity
      final String text = TextViewBindingAdapter.getTextString(IllegalEditBinding.getIllegalReasonEdit(viewModel));
      IllegalAddViewModel vmIllegalAddViewModel = viewModel.viewModel;
      boolean vmNull = vmIllegalAddViewModel != null;
      // A null view model, a null illegal field or an empty ObservableField ends the method
      // without writing anything.
      if (vmNull) {
          ObservableField<Illegal> toString = vmIllegalAddViewModel.illegal;
          boolean illegalNull = toString != null;
          if (illegalNull) {
              Illegal IllegalGET1ObservableField1CANNULL = toString.get();
              boolean IllegalGET1ObservableField1CANNULLNull = IllegalGET1ObservableField1CANNULL != null;
              if (IllegalGET1ObservableField1CANNULLNull) {
                  // The text goes into the held object rather than through ObservableField.set, so
                  // the field keeps the same reference.
                  IllegalGET1ObservableField1CANNULL.setIllegalReason(text);
              }
          }
      }
  }
}

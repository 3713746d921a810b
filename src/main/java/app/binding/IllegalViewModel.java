/*
 * Inverse-binding listener for a search list's input: on each text change it copies the input's
 * current string into the view model's keyword field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ViolationWarningViewModel2;

// Writes the edited keyword text back into the view model.
public class IllegalViewModel implements InverseBindingListener {
  public final SearchListBinding7 owner;
  public IllegalViewModel(SearchListBinding7 owner){
    this.owner = owner;
  }
  @Override
  public void onChange() {
    // Nothing is written when the owner has no view model or its keyword field is null.
    String numberValue = TextViewBindingAdapter.getTextString(SearchListBinding7.getSearchInput(owner));
    ViolationWarningViewModel2 viewModel0 = owner.viewModel;
    if (viewModel0!=null){
      ObservableField<String> number = viewModel0.keyword;
      if (number!=null){
        number.set(numberValue);
      }
    }
  }
}

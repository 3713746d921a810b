package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanMonthViewModel2;

// Writes the edited name text back into the view model.
public class NameTextWatcher implements InverseBindingListener {
  public final OuterHolder owner;
  public NameTextWatcher(OuterHolder owner){
    this.owner = owner;
  }
  /**
   * Called after the user edits nameEdit. With no view model or no name field, the edit is dropped
   * and nothing is written.
   */
  @Override
  public void onChange() {
    String nameValue = TextViewBindingAdapter.getTextString(owner.nameEdit);
    PlanMonthViewModel2 viewModel1 = owner.viewModel;
    if (viewModel1!=null){
      ObservableField<String> name = viewModel1.name;
      if (name!=null){
        name.set(nameValue);
      }
    }
  }
}

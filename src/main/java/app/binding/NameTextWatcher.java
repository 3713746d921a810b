package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanMonthViewModel2;

// Writes the edited search text back into the view model's monthKeyword.
public class NameTextWatcher implements InverseBindingListener {
  public final PowerPlanBinding owner;
  public NameTextWatcher(PowerPlanBinding owner){
    this.owner = owner;
  }
  /**
   * Called after the user edits the search text. With no view model or no monthKeyword field, the edit is dropped
   * and nothing is written.
   */
  @Override
  public void onChange() {
    String nameValue = TextViewBindingAdapter.getTextString(PowerPlanBinding.getEditText(owner));
    PlanMonthViewModel2 viewModel1 = owner.handler;
    if (viewModel1!=null){
      ObservableField<String> name = viewModel1.monthKeyword;
      if (name!=null){
        name.set(nameValue);
      }
    }
  }
}

/*
 * Copies the text in the owner's searchInput back into its searchViewModel's searchText field, and
 * does nothing when the view model or that field is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelViewModel4;

public class SearchTextChangeListener implements InverseBindingListener {
  public final PersonSearchFragment owner;

  public SearchTextChangeListener(PersonSearchFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onChange() {
    // Read fresh on each callback, so the field receives the view's current string.
    String call = TextViewBindingAdapter.getTextString(this.owner.searchInput);
    ElnoRelViewModel4 viewModel = this.owner.searchViewModel;

    boolean hasViewModel = (null != viewModel );

    if (hasViewModel) {
        ObservableField<String> observableField = viewModel.searchText;

      boolean result = (null != observableField);
        if (result) {
            observableField.set(call);
          }
    }
  }
}

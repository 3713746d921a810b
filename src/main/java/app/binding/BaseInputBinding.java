package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ElnoRelViewModel3;

/**
 * Abstract input binding with a ElnoRelViewModel3 variable, an input field and a title view.
 */
public abstract class BaseInputBinding extends ViewDataBinding {
  // variables
  public ElnoRelViewModel3 viewModel;
  // views
  @NonNull
  public final EditText inputField;
  @NonNull
  public final TextView titleView;
  /**
   * Views are only stored. vm is left unset here.
   */
  public BaseInputBinding(Object bindingComponent, View root, int localFieldCount, EditText inputField, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.inputField = inputField;
    this.titleView = titleView;
  }
}

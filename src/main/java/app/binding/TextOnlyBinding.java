package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LocationCheckViewModel;

/**
 * Base for a layout with a single text view. viewModel is its LocationCheckViewModel.
 */
public abstract class TextOnlyBinding extends ViewDataBinding {
  public final TextView tvText;

  public LocationCheckViewModel viewModel;

  public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}

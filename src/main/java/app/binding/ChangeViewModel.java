/*
 * Abstract data-binding base for a layout with a root RelativeLayout and a title TextView, both
 * passed in by the subclass constructor, plus a PlanPrepareViewModel field for the bound view
 * model.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanPrepareViewModel;

public abstract class ChangeViewModel extends ViewDataBinding{
  public final RelativeLayout rootLayout;
  public final TextView titleText;

  public PlanPrepareViewModel viewModel;

  public ChangeViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}

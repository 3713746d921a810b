/*
 * Declares a binding for a RelativeLayout holding three TextViews (title, subtitle, footer), with
 * a PlanPersonViewModel variable kept in a plain public field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanPersonViewModel;

public abstract class BaseRelativeTripleTitleBinding extends ViewDataBinding {
  // variables
  public PlanPersonViewModel viewModel;
  // views
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView footerView;
  /**
   * The four views are stored as given, and localFieldCount goes to ViewDataBinding untouched;
   * viewModel is not set by this constructor.
   */
  public BaseRelativeTripleTitleBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, TextView titleView, TextView subtitleView, TextView footerView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}

/*
 * Declares a binding for a RelativeLayout that holds a title TextView, with a TaskPublishViewModel
 * variable in mViewModel. Both views are final, while mViewModel is a plain public field with no
 * setter here, so subclasses or callers assign it directly.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TaskPublishViewModel;

public abstract class BaseRelativeTitleBinding extends ViewDataBinding {
  // variables
  public TaskPublishViewModel mViewModel;
  // views
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView titleView;
  /**
   * Views are only stored. mViewModel stays unset here.
   */
  public BaseRelativeTitleBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }
}

/*
 * Abstract data-binding base that keeps a root RelativeLayout and four TextViews as final fields,
 * all supplied by a subclass constructor, plus a settable ExamHandleViewModel reference.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExamHandleViewModel;

public abstract class DetailHeaderBinding extends ViewDataBinding {
  public final RelativeLayout root;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public ExamHandleViewModel headerViewModel;

  public DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView titleText, TextView subtitleText, TextView labelText,
      TextView valueText) {
    // The superclass is initialized first, and the view references are then stored as given, with
    // no tag clearing or null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}

/*
 * Abstract binding base for a layout with a two-button RadioGroup and three labels; it keeps the
 * views passed in by the subclass constructor and an AuditViewModel field for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AuditViewModel;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
  public final RelativeLayout layoutRoot;

  public final RadioButton rbFirst;

  public final RadioButton rbSecond;

  public final RadioGroup rgGroup;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvThree;

  /**
   * This class declares no setter, so the view model is assigned directly on this public field.
   */
  public AuditViewModel viewModel;

  /**
   * Stores the seven views as given, after the ViewDataBinding setup, with no null checks or tag
   * changes.
   */
  public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, RadioButton rbFirst, RadioButton rbSecond, RadioGroup rgGroup,
      TextView tvOne, TextView tvTwo, TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rgGroup = rgGroup;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }
}

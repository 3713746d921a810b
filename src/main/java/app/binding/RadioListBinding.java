/*
 * Abstract data-binding base holding the views of a form: two radio buttons, a RecyclerView, a
 * RelativeLayout root and thirteen TextViews. All of them are supplied by a subclass constructor
 * and stored as final fields. The IllegalAddViewModel field is the only mutable state, and nothing
 * here reads it or tracks changes to it.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.IllegalAddViewModel;

public abstract class RadioListBinding extends ViewDataBinding {
  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  public final RecyclerView recyclerView;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView countText;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView noteText;

  public final TextView amountText;

  public final TextView actionText;

  public IllegalAddViewModel viewModel;

  /**
   * Arguments are stored in the order given, so a subclass must pass each view in its declared
   * position; two swapped TextViews would compile and point the fields at the wrong views.
   */
  public RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioFirst, RadioButton radioSecond, RecyclerView recyclerView,
      RelativeLayout rootLayout, TextView titleText, TextView subtitleText, TextView labelText,
      TextView valueText, TextView dateText, TextView timeText, TextView statusText,
      TextView countText, TextView nameText, TextView codeText, TextView noteText,
      TextView amountText, TextView actionText) {
    // The superclass receives the binding component, root view and observable slot count before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.noteText = noteText;
    this.amountText = amountText;
    this.actionText = actionText;
  }
}

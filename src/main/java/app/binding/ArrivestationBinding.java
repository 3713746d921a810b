/*
 * Abstract data-binding base for an item layout with an action button, a root layout and a name
 * label. Subclasses supply the three views through the constructor and implement setArrivestation
 * and setHandler to store mArrivestation and mHandler.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.ArrivestationListener;

import com.fendalio.gkpttj.entity.Arrivestation;

public abstract class ArrivestationBinding extends ViewDataBinding {
  public final Button btnAction;

  public final RelativeLayout layoutRoot;

  public final TextView tvName;

  public String mText;

  public Arrivestation mArrivestation;

  public ArrivestationListener mHandler;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * the three views for subclasses and callers.
   */
  public ArrivestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, RelativeLayout layoutRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
  }

  public abstract void setArrivestation(Arrivestation Arrivestation);

  public abstract void setHandler(ArrivestationListener Handler);
}

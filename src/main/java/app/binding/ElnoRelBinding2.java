/*
 * Abstract data-binding base for a row that shows a title and a subtitle for an ElnoRel entity.
 * The concrete subclass passes in the two TextViews and implements the four setters, which take
 * the entity and the three listener objects the layout uses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.ElnoRelCompleteListener;
import app.callback.ElnoRelEditListener;
import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.entity.ElnoRel;

public abstract class ElnoRelBinding2 extends ViewDataBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  public ElnoRel elnoRel;

  public ElnoRelSelectListener weekSelectHandler;

  public ElnoRelCompleteListener monthSelectHandler;

  public ElnoRelEditListener daySelectHandler;

  public ElnoRelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    // The local field count goes straight to ViewDataBinding, which sizes its table of observable
    // registrations from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setElnoRel(ElnoRel elnoRel);

  public abstract void setWeekSelectHandler(ElnoRelSelectListener weekSelectHandler);

  public abstract void setMonthSelectHandler(ElnoRelCompleteListener monthSelectHandler
      );

  public abstract void setDaySelectHandler(ElnoRelEditListener daySelectHandler);
}

/*
 * Abstract binding for one PlanDay row, holding six TextViews for title, date, time, week, name
 * and status. Besides the PlanDay entity, the layout takes four separate callbacks: select,
 * remove, complete and a string-pair handler. The subclass implements the five setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.entity.PlanDay;

public abstract class PlanDayBinding extends ViewDataBinding {
  public final TextView dateView;

  public final TextView weekView;

  public final TextView titleView;

  public final TextView nameView;

  public final TextView timeView;

  public final TextView statusView;

  public PlanDay planDay;

  public PlanDaySelectListener itemHandler;

  public PlanDayRemoveListener textHandler;

  public StringPairListener dateHandler;

  public PlanDayCompleteListener statusHandler;

  /**
   * The views arrive in a different order from the field declarations (title, date, time, week,
   * name, status), so callers must pass them in this parameter order.
   */
  public PlanDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView dateView, TextView timeView, TextView weekView,
      TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.weekView = weekView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  public abstract void setPlanDay(PlanDay planDay);

  public abstract void setItemHandler(PlanDaySelectListener itemHandler);

  public abstract void setTextHandler(PlanDayRemoveListener textHandler);

  public abstract void setDateHandler(StringPairListener dateHandler);

  public abstract void setStatusHandler(PlanDayCompleteListener statusHandler);
}

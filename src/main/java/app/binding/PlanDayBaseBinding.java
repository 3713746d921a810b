/*
 * Abstract base for a plan-day row with a root layout and a name label; subclasses implement the
 * three setters that supply mCallback, mHandler and mPlanDay and bind them to the views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.entity.PlanDay;

public abstract class PlanDayBaseBinding extends ViewDataBinding {
  public final RelativeLayout layoutRoot;

  public final TextView tvName;

  public PlanDaySelectListener mCallback;

  public PlanDaySelectListener mHandler;

  public PlanDay mPlanDay;

  /**
   * Hands the component, root and local field count to ViewDataBinding and keeps the two views for
   * subclasses.
   */
  public PlanDayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
  }

  public abstract void setCallback(PlanDaySelectListener Callback);

  public abstract void setHandler(PlanDaySelectListener Handler);

  public abstract void setPlanDay(PlanDay PlanDay);
}

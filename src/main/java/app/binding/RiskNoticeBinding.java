/*
 * Declares a binding with no view fields that holds a RiskPlanNotice and a RiskPlanNoticeListener
 * as variables. The constructor only forwards to ViewDataBinding, and both setters are left for
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.RiskPlanNoticeListener;

import com.fendalio.gkpttj.entity.RiskPlanNotice;

public abstract class RiskNoticeBinding extends ViewDataBinding {
  // variables
  public RiskPlanNotice mNotice;
  public RiskPlanNoticeListener mViewModel;
  public RiskNoticeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
public abstract void setNotice(@Nullable RiskPlanNotice notice);
public abstract void setViewModel(@Nullable RiskPlanNoticeListener viewModel);
}

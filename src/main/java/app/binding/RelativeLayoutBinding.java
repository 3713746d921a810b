/*
 * Abstract data-binding base for a layout whose root is a RelativeLayout, passed in by the
 * subclass constructor, with a RiskNoticeViewModel3 field for the bound view model.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskNoticeViewModel3;

public abstract class RelativeLayoutBinding extends ViewDataBinding{
  public final RelativeLayout rootLayout;

  public RiskNoticeViewModel3 viewModel;

  public RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

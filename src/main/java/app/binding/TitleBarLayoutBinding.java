package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskNoticeViewModel4;

/**
 * Base for layouts with an included title bar plus left, center, right, action and save texts. The
 * views are set once here, and mViewModel stays null until it is assigned.
 */
public abstract class TitleBarLayoutBinding
  extends ViewDataBinding
{
  public final RelativeLayout containerLayout;
  public final TextView leftText;
  public RiskNoticeViewModel4 mViewModel;
  public final TextView saveText;
  public final TextView rightText;
  public final TextView actionText;
  public final TextView centerText;
  public final TitleBarBinding2 titleBack;
  
  public TitleBarLayoutBinding(Object bindingComponent, View root, int localFieldCount, TitleBarBinding2 titleBack, RelativeLayout containerLayout, TextView leftText, TextView centerText, TextView rightText, TextView actionText, TextView saveText)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleBack = titleBack;
    // Registers the include as a child binding of this one.
    setContainedBinding(this.titleBack);
    this.containerLayout = containerLayout;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
    this.actionText = actionText;
    this.saveText = saveText;
  }
}

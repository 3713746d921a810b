/*
 * Abstract base binding that pairs a container layout with an included title bar binding and holds
 * a PlanMonthViewModel field that the constructor leaves unset.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanMonthViewModel;

public abstract class TitleBarPageBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TitleBarBinding2 titleBar;

    public PlanMonthViewModel pageModel;

    public TitleBarPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarBinding2 titleBar, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the included title bar as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        this.container = container;
    }
}

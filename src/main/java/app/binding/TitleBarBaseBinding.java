/*
 * Abstract base for a title bar binding. It holds the root layout and the title and action text
 * views that a subclass hands in, plus a PlanConfirmViewModel variable for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanConfirmViewModel;

public abstract class TitleBarBaseBinding extends ViewDataBinding {

    // variables
    public PlanConfirmViewModel viewModel;
    // Views
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView actionView;

    public TitleBarBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView titleView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.actionView = actionView;
    }

}

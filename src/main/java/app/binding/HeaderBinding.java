package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskPlanListViewModel;

/**
 * Base for a header with a single title text. Subclasses handle mViewModel.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    // variables
    public RiskPlanListViewModel mViewModel;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}

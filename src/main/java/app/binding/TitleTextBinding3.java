/*
 * Holds a single title TextView and the PlanDayListViewModel3 slot for a concrete binding; no
 * binding logic is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanDayListViewModel3;

public abstract class TitleTextBinding3 extends ViewDataBinding {

    public final TextView titleText;
    public PlanDayListViewModel3 viewModel;

    public TitleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}

/*
 * Abstract data-binding base that stores one resolved TextView from its constructor and exposes a
 * public PlanDayListViewModel2 field, which stays null until a caller assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanDayListViewModel2;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public PlanDayListViewModel2 viewModel;

    public TitleTextBinding(Object bindingComponent, View root, int localFieldCount,
                            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanMonthListener;

import com.fendalio.gkpttj.entity.PlanMonth;

/**
 * Base of the item_month_plan card: the state label and value views, the station label and the two
 * variables. The setters are left to the concrete binding.
 */
public abstract class PlanMonthBinding extends ViewDataBinding {

    public PlanMonth mPlanMonth;
    public PlanMonthListener mPlanMonthHandler;
    public final TextView tvLabProState;
    public final TextView labelView;
    public final TextView tvValProState;

    public PlanMonthBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvLabProState, TextView labelView, TextView tvValProState) {
        super(bindingComponent, root, localFieldCount);
        this.tvLabProState = tvLabProState;
        this.labelView = labelView;
        this.tvValProState = tvValProState;
    }

    public abstract void setPlanMonthHandler(PlanMonthListener planMonthHandler);

    public abstract void setPlanMonth(PlanMonth planMonth);
}

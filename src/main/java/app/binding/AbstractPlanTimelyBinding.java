/*
 * Base binding for a plan time row with a label and start and end time TextViews, carrying a
 * PlanTimely and a PlanTimelyListener that subclasses set through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanTimelyListener;

import com.fendalio.gkpttj.entity.PlanTimely;

public abstract class AbstractPlanTimelyBinding extends ViewDataBinding {

    public PlanTimely planTimely;
    public PlanTimelyListener presenter;
    public final TextView timeLabel;
    public final TextView startTime;
    public final TextView endTime;

    public AbstractPlanTimelyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView timeLabel, TextView tvPlanStart, TextView tvPlanEnd) {
        super(bindingComponent, root, localFieldCount);
        this.timeLabel = timeLabel;
        // The constructor's tvPlanStart and tvPlanEnd arguments become the startTime and endTime
        // fields.
        this.startTime = tvPlanStart;
        this.endTime = tvPlanEnd;
    }

    public abstract void setPresenter(PlanTimelyListener presenter);

    public abstract void setPlanTimely(PlanTimely planTimely);
}

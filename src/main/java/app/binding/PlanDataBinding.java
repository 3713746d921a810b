/*
 * Declares a data binding for a plan screen with five variables (a user, a plan day, an
 * arriving-station change record and two listeners), each with an abstract setter, plus six views
 * (two buttons, four labels) that the constructor stores after handing the binding component, root
 * and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanArrivingStationListener;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;

public abstract class PlanDataBinding extends ViewDataBinding {

    /**
     * No code in this class assigns the m-prefixed fields; they change only through code outside
     * it, such as an implementation of the matching setter.
     */
    public SysUser mUser;

    public abstract void setUser(SysUser user);

    public PlanDay mPlanDay;

    public abstract void setPlanDay(PlanDay planDay);

    public PlanArrivingStationModify mPlanArrivingStationModify;

    public abstract void setArrivingStationModify(PlanArrivingStationModify planArrivingStationModify);

    public PlanArrivingStationListener mStation;

    public abstract void setStation(PlanArrivingStationListener planArrivingStationListener);

    public PlanDaySelectListener mPlanStation;

    public abstract void setPlanStation(PlanDaySelectListener planStationSelect);

    // views
    public final Button buttonLeft;
    public final Button buttonRight;
    public final TextView labelDate;
    public final TextView labelDay;
    public final TextView labelStation;
    public final TextView labelUser;

    public PlanDataBinding(Object bindingComponent, View root, int localFieldCount, Button buttonLeft, Button buttonRight, TextView labelDate, TextView labelDay, TextView labelStation, TextView labelUser) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its per-field listener
        // slots from it, so it has to cover every observed field a subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.labelDate = labelDate;
        this.labelDay = labelDay;
        this.labelStation = labelStation;
        this.labelUser = labelUser;
    }

}

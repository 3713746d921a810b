/*
 * Declares view references for a plan detail layout: two buttons plus name, date and status
 * labels. It also declares four variable slots: a PlanPersonListener, a PlanPerson, a PlanDay and
 * a PlanDaySelectListener. The constructor only hands the binding component, root and field count
 * to ViewDataBinding and stores the five views. All four setters are abstract, so a concrete
 * subclass supplies them together with the binding logic that fills the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import app.callback.PlanPersonListener;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPerson;

public abstract class PlanDetailBinding extends ViewDataBinding {

    public final Button btnFirst;
    public final Button btnSecond;
    public final TextView tvName;
    public final TextView tvDate;
    public final TextView tvStatus;
    public PlanPersonListener listViewModel;
    public PlanPerson planPerson;
    public PlanDay planDay;
    public PlanDaySelectListener viewModel;

    public PlanDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnFirst
        , Button btnSecond
        , TextView tvName
        , TextView tvDate
        , TextView tvStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    public abstract void setDayViewModel(PlanPersonListener dayViewModel);

    public abstract void setPlanPerson(PlanPerson planPerson);

    public abstract void setPlanDay(PlanDay planDay);

    public abstract void setPersonViewModel(PlanDaySelectListener personViewModel);
}

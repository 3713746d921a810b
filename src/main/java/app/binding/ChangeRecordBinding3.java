/*
 * Declares the views and variables of a change-record item layout for a concrete binding subclass
 * to fill in. The constructor stores six view references once. The six variables are public
 * fields, and the abstract setters leave it to a subclass how a new value reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.entity.ChangeRecord;

public abstract class ChangeRecordBinding3 extends ViewDataBinding {
    public final Button submitButton;
    public final NineGridView photoGrid;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    public final TextView dateText;
    public final TextView statusText;
    public Boolean checked;
    public Integer position;
    public String note;
    public ChangeRecord record;
    public ChangeRecordListener presenter;
    public PlanDaySelectListener handler;

    /**
     * Hands the binding component, root and count of observed local fields to ViewDataBinding,
     * then keeps the view references. They stay fixed for the binding's life, while the variables
     * start null until a setter runs.
     */
    public ChangeRecordBinding3(Object bindingComponent, View root, int localFieldCount, Button submitButton,
                         NineGridView photoGrid, TextView titleText, RelativeLayout contentLayout, TextView dateText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.photoGrid = photoGrid;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setPresenter(ChangeRecordListener presenter);

    public abstract void setHandler(PlanDaySelectListener handler);

    public abstract void setRecord(ChangeRecord record);

    public abstract void setNote(String note);

    public abstract void setChecked(Boolean checked);

    public abstract void setPosition(Integer position);
}

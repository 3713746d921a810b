/*
 * Abstract binding base for one plan-day row that keeps cancel and confirm buttons and four text
 * views. It also holds the PlanDay entity and two listeners, whose abstract setters a concrete
 * subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.PlanDay;

import app.callback.PlanDayListener;
import app.callback.PlanDaySelectListener;

public abstract class PlanDayItemBinding9 extends ViewDataBinding {
    /**
     * These three variables are plain public fields, not final, filled only through the abstract
     * setters or by direct assignment.
     */
    public PlanDay planDay;
    public PlanDaySelectListener planModel;
    public PlanDayListener noticeModel;
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView statusView;

    /**
     * Views must be passed in the order cancel, confirm, title, subtitle, date, status; the
     * constructor only stores them.
     */
    public PlanDayItemBinding9(Object _bindingComponent, View _root, int _localFieldCount
            , Button cancelButton
            , Button confirmButton
            , TextView titleView
            , TextView subtitleView
            , TextView dateView
            , TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public abstract void setPlanDay(PlanDay planDay);

    public abstract void setPlanModel(PlanDaySelectListener planModel);

    public abstract void setNoticeModel(PlanDayListener noticeModel);

}

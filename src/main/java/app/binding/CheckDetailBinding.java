/*
 * Abstract data-binding base for a layout that shows a check record against a plan day. It holds
 * the layout's bound variables as public fields and final references to its icon and container
 * views. Each variable's setter is abstract, so the code that stores a value and updates the views
 * lives in a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.PlanDay;

import app.callback.PlanDaySelectListener;

public abstract class CheckDetailBinding extends ViewDataBinding {

    public CheckRecord record;
    public String title;
    public String subtitle;
    public PlanDay mPlan;
    public PlanDaySelectListener startItem;
    public PlanDaySelectListener endItem;
    public String mDate;
    public String mStatus;
    public final ImageView icon;
    public final RelativeLayout container;

    /**
     * The two views arrive already found, so this class does no view lookup; _localFieldCount goes
     * straight to ViewDataBinding as the number of observable slots.
     */
    public CheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }

    public abstract void setStartItem(PlanDaySelectListener startItem);
    public abstract void setRecord(CheckRecord record);
    public abstract void setPlan(PlanDay plan);
    public abstract void setTitle(String title);
    public abstract void setEndItem(PlanDaySelectListener endItem);
    public abstract void setSubtitle(String subtitle);
    public abstract void setDate(String date);
    public abstract void setStatus(String status);
}

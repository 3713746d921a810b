/*
 * Abstract binding base for a plan-day row. It exposes a day icon and three RelativeLayouts and
 * keeps plan-day, view-model and listener fields for a concrete subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.callback.SysUserEditListener;
import app.viewmodel.PlanDayDetailViewModel;
import com.fendalio.gkpttj.entity.PlanDay;

public abstract class PlanDayItemBinding3 extends ViewDataBinding {
    public final ImageView dayIcon;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public PlanDay planDay;
    public PlanDayDetailViewModel viewModel;
    /**
     * Unlike the other two variables, the listener has no abstract setter declared here.
     */
    public SysUserEditListener listener;

    public abstract void setPlanDay(PlanDay planDay);

    public abstract void setViewModel(PlanDayDetailViewModel planDayDetailViewModel);

    /**
     * Only stores the views it receives; locating them in the layout is left to the caller.
     */
    public PlanDayItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView dayIcon, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayIcon = dayIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}

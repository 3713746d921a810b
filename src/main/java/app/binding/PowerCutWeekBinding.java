package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PowerCutElnoRelListener;

import com.fendalio.gkpttj.entity.PowerCutElnoRel;

/**
 * Holds the title view and the two variables. setElnoRel and setItem are left to a concrete
 * subclass. The fields are plain, so assigning them directly requests no rebind.
 */
public abstract class PowerCutWeekBinding extends ViewDataBinding {

    public PowerCutElnoRel elnoRel;
    public PowerCutElnoRelListener selectedItem;
    public final TextView titleView;

    public PowerCutWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setElnoRel(PowerCutElnoRel elnoRel);

    public abstract void setItem(PowerCutElnoRelListener item);
}

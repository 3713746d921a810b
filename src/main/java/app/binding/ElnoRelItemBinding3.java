package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.ElnoRel;

import app.callback.ElnoRelSelectListener;

/**
 * Abstract week-plan item base. startDay and endDay share the ElnoRelSelectListener type, so
 * swapping the two setters compiles unnoticed. Direct field writes skip the abstract setters.
 */
public abstract class ElnoRelItemBinding3 extends ViewDataBinding {

    public ElnoRelSelectListener endDay;
    public final RelativeLayout rootLayout;
    public ElnoRel elnoRel;
    public ElnoRelSelectListener startDay;
    public final TextView titleView;

    public ElnoRelItemBinding3(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setStartDay(ElnoRelSelectListener startDay) ;

    public abstract void setElnoRel(ElnoRel elnoRel) ;

    public abstract void setEndDay(ElnoRelSelectListener endDay) ;
}

/*
 * Abstract binding for one duty list row. It holds the row's container and title views plus three
 * bound variables, and leaves the setters to a subclass that applies them.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.DutyListListener;

import com.fendalio.gkpttj.entity.DutyList;

public abstract class DutyListItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public DutyList mDutyList;
    public DutyListListener mViewModel;
    public Integer mPosition;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields that the
     * subclass tracks.
     */
    public DutyListItemBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout container, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = container;
        this.titleView = title;
    }

    public abstract void setViewModel(DutyListListener dutyListListener);

    public abstract void setDutyList(DutyList dutyList);

    public abstract void setPosition(Integer position);

}

/*
 * Abstract binding base for a list row with one CheckBox, holding the row's DutyList entity and a
 * DutyListListener, whose setters a concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.DutyList;

import app.callback.DutyListListener;

public abstract class DutyItemBinding3 extends ViewDataBinding {
    public DutyList duty;
    public DutyListListener dutyModel;
    public final CheckBox checkBox;

    public DutyItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setDuty(DutyList duty);

    /**
     * Returns the duty field as it stands, which is null until setDuty or a direct assignment
     * stores one.
     */
    public DutyList getDuty() {
        return duty;
    }

    public abstract void setDutyModel(DutyListListener dutyListHandler);

}

/*
 * Abstract binding base for a layout that shows one ElnoRel with a button and three text views. It
 * stores the view references passed in by a subclass constructor, plus fields for the record, a
 * delete listener and a select listener.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.ElnoRel;

import app.callback.ElnoRelDeleteListener;
import app.callback.ElnoRelSelectListener;

public abstract class ElnoRelBinding3 extends ViewDataBinding {
    // views
    public final Button button;
    public final TextView tvWeekStart;
    public final TextView tvWeekEnd;
    public final TextView tvWeekTotal;
    // Field(s)
    public ElnoRel elnoRel;

    public ElnoRelDeleteListener dayPresenter;

    public ElnoRelSelectListener weekPresenter;

    // Methods
    public ElnoRelBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Button button, TextView tvWeekStart, TextView tvWeekEnd, TextView tvWeekTotal) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
        this.tvWeekStart = tvWeekStart;
        this.tvWeekEnd = tvWeekEnd;
        this.tvWeekTotal = tvWeekTotal;
    }


    /**
     * Each of the three setters is left to a subclass, so this class itself never marks anything
     * dirty or schedules a rebind.
     */
    public abstract void setElnoRel(ElnoRel elnoRel);

    public abstract void setDayPresenter(ElnoRelDeleteListener dayPresenter);

    public abstract void setWeekPresenter(ElnoRelSelectListener weekPresenter);
}

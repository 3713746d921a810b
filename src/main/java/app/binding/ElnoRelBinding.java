/*
 * Abstract binding for an ElnoRel row. It keeps five views supplied by a subclass, plus public
 * fields for the select listener, the entry with and without survey data, a status listener, two
 * flags and a week index. Every setter is abstract, so the subclass decides how each value is
 * stored and how it reaches the views; this class only holds the state the subclass reads.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ElnoRelWithSurvery;

import app.callback.ElnoRelSelectListener;
import app.callback.StatusListener;

public abstract class ElnoRelBinding extends ViewDataBinding {
    public ElnoRelSelectListener presenter;
    public boolean isSelected;
    public boolean isCurrent;
    public int weekIndex;
    public ElnoRelWithSurvery elnoRelWithSurvey;
    public ElnoRel elnoRel;
    public StatusListener state;
    public final Button button;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView countView;
    /**
     * The views are the ones the subclass located in its layout; this constructor only stores the
     * references and never changes them.
     */
    public ElnoRelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, TextView titleView, TextView dateView, TextView statusView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.countView = countView;
    }
    public abstract void setPresenter(ElnoRelSelectListener presenter);
    public abstract void setState(StatusListener state);
    public abstract void setElnoRel(ElnoRel elnoRel);
    public abstract void setElnoRelWithSurvey(ElnoRelWithSurvery elnoRelWithSurvey);
    public abstract void setSelected(boolean isSelected);
    public abstract void setIndex(int weekIndex);
    public abstract void setCurrent(boolean isCurrent);
}

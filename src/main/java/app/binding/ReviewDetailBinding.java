/*
 * Abstract base for a review-detail binding with an action button, a name view and a date view,
 * plus four bound values: a PlanDaySelectListener, a RectifyListener, a Rectify item and an
 * Integer status. Subclasses implement the four setters; setReviewer takes a
 * PlanDaySelectListener, the same type as the planner field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import app.callback.RectifyListener;

import com.fendalio.gkpttj.entity.Rectify;

public abstract class ReviewDetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView nameView;
    public final TextView dateView;
    public PlanDaySelectListener planner;
    public RectifyListener department;
    public Rectify rectify;
    /**
     * Boxed, so it can hold null as well as a number.
     */
    public Integer rectifyStatus;

    public ReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView nameView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.nameView = nameView;
        this.dateView = dateView;
    }

    public abstract void setReviewer(PlanDaySelectListener reviewer);

    public abstract void setDepartment(RectifyListener department);

    public abstract void setRectify(Rectify item);

    public abstract void setRectifyStatus(Integer submitButtonText);
}

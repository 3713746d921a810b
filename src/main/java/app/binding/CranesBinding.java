/*
 * Holds the views of a row layout that shows a Cranes record: a root ConstraintLayout, a
 * LinearLayoutCompat, a divider and nine text views, which the concrete subclass passes in and
 * which are stored in final fields. The subclass implements setCranes to store the record and
 * schedule a rebind that fills these views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.Cranes;

public abstract class CranesBinding extends ViewDataBinding {
    /**
     * Last record handed to the binding; this abstract base never reads it, so the views are
     * filled only by the subclass's binding pass.
     */
    public Cranes mCranes;
    public final LinearLayoutCompat linearLayout;
    public final ConstraintLayout layoutRoot;
    public final View divider;
    public final TextView eighthText;
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView ninthText;
    public final TextView secondText;
    public final TextView seventhText;
    public final TextView sixthText;
    public final TextView thirdText;

    public CranesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayout, ConstraintLayout layoutRoot, View divider, TextView eighthText, TextView fifthText, TextView firstText, TextView fourthText, TextView ninthText, TextView secondText, TextView seventhText, TextView sixthText, TextView thirdText) {
        // Hands the binding component, the root view and the number of observed fields to
        // ViewDataBinding before the view references are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.layoutRoot = layoutRoot;
        this.divider = divider;
        this.eighthText = eighthText;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.ninthText = ninthText;
        this.secondText = secondText;
        this.seventhText = seventhText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
    }

    /**
     * Expected to store the record in mCranes and request a rebind, as the other bindings' model
     * setters do.
     */
    public abstract void setCranes(Cranes cranes);
}

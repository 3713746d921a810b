/*
 * Abstract binding for a plan-day row. It holds a PlanDay, a date string and four listener
 * variables, plus seven TextViews fixed at construction. The setters are abstract, so each
 * concrete binding decides which dirty bit a change sets and when it rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import com.fendalio.gkpttj.entity.PlanDay;

public abstract class PlanDayBindingBase extends ViewDataBinding {
    /**
     * Writing these public fields directly skips the setters, so no rebind is requested by such a
     * write.
     */
    public String dateText;
    public PlanDay planDay;
    public PlanDaySelectListener startUser;
    public PlanDaySelectListener endUser;
    public StringPairListener periodItem;
    public PlanDayCompleteListener statusItem;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;

    /**
     * Each setter is expected to store its value and mark the binding for rebind; this base adds
     * no behaviour of its own.
     */
    public abstract void setPeriodItem( StringPairListener stringPairListener);

    public abstract void setStatusItem( PlanDayCompleteListener planDayCompleteListener);

    public abstract void setStartUser( PlanDaySelectListener planDaySelectListener);

    public abstract void setPlanDay( PlanDay planDay);
    public abstract void setDateText( String str);

    public abstract void setEndUser( PlanDaySelectListener planDaySelectListener);

    /**
     * The views are stored in argument order, textView to label1 through textView7 to label7, so a
     * subclass must pass them in that order.
     */
    public PlanDayBindingBase(Object obj, View view, int i,  TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.label7 = textView7;
    }
}

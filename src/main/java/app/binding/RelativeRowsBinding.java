package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanMonthViewModel2;

/**
 * Holds three rows and four labels. The constructor takes the rows first and the labels second, so
 * a subclass must pass its views in that order. handler is a plain field and assigning it
 * requests no rebind.
 */
public abstract class RelativeRowsBinding extends ViewDataBinding {

    public final TextView voltageLevelText;
    public final RelativeLayout voltageLevelLayout;

    public final TextView taskTypeText;
    public final TextView actionText;
    public final RelativeLayout riskLevelLayout;

    public final TextView riskLevelText;
    public final RelativeLayout taskTypeLayout;

    public PlanMonthViewModel2 handler;

    public RelativeRowsBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               RelativeLayout firstRow,
                               RelativeLayout secondRow,
                               RelativeLayout thirdRow,
                               TextView firstLabel,
                               TextView secondLabel,
                               TextView thirdLabel,
                               TextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voltageLevelLayout = firstRow;
        this.riskLevelLayout = secondRow;
        this.taskTypeLayout = thirdRow;
        this.voltageLevelText = firstLabel;
        this.actionText = secondLabel;
        this.riskLevelText = thirdLabel;
        this.taskTypeText = fourthLabel;
    }
}

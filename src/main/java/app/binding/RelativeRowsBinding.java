package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanMonthViewModel2;

/**
 * Holds three rows and four labels. The constructor takes the rows first and the labels second, so
 * a subclass must pass its views in that order. viewModel is a plain field and assigning it
 * requests no rebind.
 */
public abstract class RelativeRowsBinding extends ViewDataBinding {

    public final TextView firstLabel;
    public final RelativeLayout firstRow;

    public final TextView fourthLabel;
    public final TextView secondLabel;
    public final RelativeLayout secondRow;

    public final TextView thirdLabel;
    public final RelativeLayout thirdRow;

    public PlanMonthViewModel2 viewModel;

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
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}

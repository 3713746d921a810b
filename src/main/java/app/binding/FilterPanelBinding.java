/*
 * Declares a filter panel layout's binding: an EditText, five RelativeLayout rows and six value
 * TextViews, plus a PlanFilterViewModel field. The constructor sets only the views, once. The view
 * model field starts null, and no setter or binding logic is declared, so filling the views is
 * left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanFilterViewModel;

public abstract class FilterPanelBinding extends ViewDataBinding {
   public PlanFilterViewModel viewModel;
   public final EditText actionView;
   public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final RelativeLayout fourthRow;
    public final RelativeLayout fifthRow;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;

    /**
     * Keeps the view references in parameter order after ViewDataBinding records the component,
     * root and count of observed local fields. A caller that swaps two arguments of the same type
     * silently swaps the fields.
     */
    public FilterPanelBinding(Object bindingComponent, View root, int
            localFieldCount, EditText actionView, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow,
                       RelativeLayout fourthRow, RelativeLayout fifthRow, TextView valueOne, TextView valueTwo, TextView valueThree,
                       TextView valueFour, TextView valueFive, TextView valueSix) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }
}

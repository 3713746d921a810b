/*
 * Base type for a layout with a single text view, holding a PlanDayListViewModel reference that
 * subclasses bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanDayListViewModel;

public abstract class TextOnlyBinding2 extends ViewDataBinding {

    public final TextView text;

    public PlanDayListViewModel viewModel;
    public TextOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}

/*
 * Abstract binding base with no views of its own, only a RiskMeasureViewModel slot that stays null
 * until assigned; a concrete subclass does the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskMeasureViewModel;

public abstract class SimpleItemBinding2 extends ViewDataBinding {
    public RiskMeasureViewModel model;

    public SimpleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

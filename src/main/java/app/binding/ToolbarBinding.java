/*
 * Abstract binding whose only state is a PlanTimelyViewModel held in titleBack; the constructor
 * forwards its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanTimelyViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public PlanTimelyViewModel titleBack;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

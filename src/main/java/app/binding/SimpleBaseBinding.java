/*
 * Abstract data-binding base with no view fields, only a public PlanVideoListViewModel slot for
 * subclasses to fill and bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanVideoListViewModel;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    public PlanVideoListViewModel viewModel;

    public SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract data binding base that only holds a public PlanDayDetailViewModel field, named toolbar,
 * for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanDayDetailViewModel;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public PlanDayDetailViewModel toolbar;

    public BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract data-binding base that holds a public PlanDaySelectViewModel field and passes
 * construction straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanDaySelectViewModel;

public abstract class BaseViewBinding extends ViewDataBinding{

    public PlanDaySelectViewModel viewModel;

    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}

/*
 * Base binding holding an included title bar and a PowerCutPlanViewModel for subclasses; the
 * constructor registers the title bar as a contained binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PowerCutPlanViewModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    public PowerCutPlanViewModel viewModel;
    public final TitleBarBinding2 titleBinding;

    public ViewModelBindingBase(Object bindingComponent, View root, int localFieldCount,
            TitleBarBinding2 titleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
    }
}

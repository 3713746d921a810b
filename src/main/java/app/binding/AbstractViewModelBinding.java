/*
 * Minimal base binding that only adds a public IllegalCheckViewModel2 slot to ViewDataBinding and
 * passes its constructor arguments through.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.IllegalCheckViewModel2;

public abstract class AbstractViewModelBinding extends ViewDataBinding {
    public IllegalCheckViewModel2 contentViewModel;
    public AbstractViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

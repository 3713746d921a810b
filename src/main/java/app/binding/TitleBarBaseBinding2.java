/*
 * Abstract base binding that holds a public RiskTaskViewModel reference for subclasses and passes
 * its construction arguments on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskTaskViewModel;

public abstract class TitleBarBaseBinding2 extends ViewDataBinding {
    public RiskTaskViewModel titleBarViewModel;

    public TitleBarBaseBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}

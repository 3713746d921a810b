/*
 * Abstract base that adds only a RiskTaskViewModel2 variable; assigning it directly requests no
 * rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskTaskViewModel2;

public abstract class PanelBinding extends ViewDataBinding {

    public RiskTaskViewModel2 viewModel;

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

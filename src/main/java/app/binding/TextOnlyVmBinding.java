/*
 * Base type for a layout with a single text view, holding a UnitSearchViewModel reference that
 * subclasses bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UnitSearchViewModel;

public abstract class TextOnlyVmBinding extends ViewDataBinding {

    public final TextView text;

    public UnitSearchViewModel viewModel;
    public TextOnlyVmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}

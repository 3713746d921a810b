/*
 * Abstract base binding holding one TextView label and a PlanListViewModel field, which its
 * constructor leaves unset.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanListViewModel;

public abstract class TextValueBinding extends ViewDataBinding {
    public final TextView label;

    public PlanListViewModel model;

    public TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}

/*
 * Abstract base binding that exposes one TextView label and holds a LinkedPlanViewModel field,
 * which its constructor leaves unset.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.elnorel.link.LinkedPlanViewModel;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final TextView label;

    public LinkedPlanViewModel model;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}

/*
 * Abstract binding base for a layout with a single TextView; it only stores the view reference
 * handed in by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    // views
    public final TextView textView;
    // Methods
    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.textView = textView;
    }
}

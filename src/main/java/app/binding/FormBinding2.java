/*
 * Abstract binding for a form row wrapped in one RelativeLayout, exposing four bindable variables
 * (title, item listener, minimum and maximum width) whose setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.callback.StringListener;

public abstract class FormBinding2 extends ViewDataBinding {
    public final RelativeLayout container;

    public FormBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout container) {
            super(bindingComponent, root, localFieldCount);
            this.container = container;
    }
    public abstract void setTitle(java.lang.String title);

    public abstract void setItem(app.callback.StringListener item);

    public abstract void setMinWidth(java.lang.Integer minWidth);

    public abstract void setMaxWidth(java.lang.Integer maxWidth);

    // variables.
    public java.lang.String title;
    public java.lang.Integer minWidth;
    public java.lang.Integer maxWidth;
    public app.callback.StringListener item;
}

/*
 * Abstract binding for a layout with a button and two text views, holding three variables: a text
 * string, an Illegal entity and an IllegalListener handler. The view references are fixed in the
 * constructor, and how each setter pushes its value to the views is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.Illegal;

import app.callback.IllegalListener;

public abstract class IllegalBinding extends ViewDataBinding {
    public String text;
    public Illegal illegal;
    public IllegalListener handler;
    public final Button button;
    public final TextView titleView;
    public final TextView subtitleView;

    public IllegalBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setIllegal(Illegal illegal);

    public abstract void setText(String text);

    public abstract void setHandler(IllegalListener handler);
}

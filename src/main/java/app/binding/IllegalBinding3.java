/*
 * Declares an illegal-item layout's binding: a button, a description text and four variables, two
 * items and two listeners. The constructor stores only the views, and the abstract setters leave
 * it to a subclass how each variable reaches them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.IllegalListener;
import app.callback.ToDoIllegalListener;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ToDoIllegal;

public abstract class IllegalBinding3 extends ViewDataBinding {
    public final Button submitButton;
    public final TextView descriptionText;
    public ToDoIllegal toDoItem;
    public Illegal illegal;
    public IllegalListener handler;
    public ToDoIllegalListener callback;

    /**
     * The variables are public fields that start null; only the two views are fixed at
     * construction.
     */
    public IllegalBinding3(Object bindingComponent, View root, int localFieldCount, Button submitButton,
                    TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.descriptionText = descriptionText;
    }

    public abstract void setCallback(ToDoIllegalListener callback);

    public abstract void setIllegal(Illegal illegal);

    public abstract void setHandler(IllegalListener handler);

    public abstract void setToDoItem(ToDoIllegal toDoItem);
}

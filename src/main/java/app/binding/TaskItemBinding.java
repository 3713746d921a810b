/*
 * Abstract binding base for a task row. The subclass finds a button, a container and two text
 * views and passes them in, and it must implement setHandler and setTask for the public handler
 * and task fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.ActivitiTask;

import app.callback.ActivitiTaskListener;

public abstract class TaskItemBinding extends ViewDataBinding {
    public final Button button;
    public final LinearLayout layout;
    public final TextView subtitleView;
    public final TextView titleView;
    public ActivitiTaskListener handler;
    public ActivitiTask task;
    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button, LinearLayout layout, TextView titleView, TextView subtitleView) {
        // The views arrive in the order button, layout, titleView, subtitleView and are only
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHandler(ActivitiTaskListener handler);

    public abstract void setTask(ActivitiTask task);
}

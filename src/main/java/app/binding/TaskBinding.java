/*
 * Abstract binding base for a task row: it holds the title TextView plus task and listener fields,
 * and leaves setTask and setViewModel to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.ActivitiTaskListener;
import com.fendalio.gkpttj.entity.ActivitiTask;

public abstract class TaskBinding extends ViewDataBinding {
    public final TextView titleView;
    public ActivitiTask task;
    public ActivitiTaskListener viewModel;

    public abstract void setTask(ActivitiTask activitiTask);

    public abstract void setViewModel(ActivitiTaskListener activitiTaskListener);

    public TaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}

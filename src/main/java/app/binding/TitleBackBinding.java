/*
 * Abstract binding base with no views of its own. It only holds a TaskListViewModel in mViewModel
 * for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TaskListViewModel;

public abstract class TitleBackBinding extends ViewDataBinding {
    public TaskListViewModel mViewModel;

    public TitleBackBinding(Object object, View root, int index) {
        super(object, root, index);
    }
}

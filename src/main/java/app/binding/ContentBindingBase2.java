/*
 * Abstract base for a view binding that adds a public TaskViewModel field named titleBar and
 * passes construction straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TaskViewModel;

public abstract class ContentBindingBase2 extends ViewDataBinding {

    public TaskViewModel titleBar;

    public ContentBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract data-binding base that fixes an input EditText and a title TextView at construction and
 * passes the other constructor arguments straight to ViewDataBinding; subclasses bind against the
 * view model it holds.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanListViewModel2;

public abstract class BaseBinding extends ViewDataBinding {
    // Fields
    public final EditText inputField;
    public final TextView titleView;
    public PlanListViewModel2 viewModel;

    // Constructor
    public BaseBinding(Object bindingComponent, View root, int state, EditText inputField, TextView titleView) {
        super(bindingComponent, root, state);
        this.inputField = inputField;
        this.titleView = titleView;
    }
}

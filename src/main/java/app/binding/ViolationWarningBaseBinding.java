/*
 * Abstract base for a violation warning binding. It holds the warning, listener and keyword
 * variables, and requires subclasses to implement the setters for the listener and the warning.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.ViolationWarningListener;

import com.fendalio.gkpttj.entity.ViolationWarning;

public abstract class ViolationWarningBaseBinding extends ViewDataBinding {

    // variables
    public ViolationWarning violation;
    public ViolationWarningListener viewModel;
    public String keyword;

    public ViolationWarningBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ViolationWarningListener viewModel);

    public abstract void setViolation(ViolationWarning violation);
}

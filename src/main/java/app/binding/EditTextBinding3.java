/*
 * Abstract base for an edit-field layout binding. It holds the edit field and its title label,
 * both set once in the constructor, plus a PlanDayViewModel2 reference for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanDayViewModel2;

public abstract class EditTextBinding3 extends ViewDataBinding {

    public PlanDayViewModel2 viewModel;

    public final EditText editText;

    public final TextView titleText;

    public EditTextBinding3(Object bindingComponent, View root, int localFieldCount,
                            EditText editText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.titleText = titleText;
    }
}

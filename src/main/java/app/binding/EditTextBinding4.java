/*
 * Abstract binding base that stores an EditText and a TextView label handed in by a concrete
 * subclass, plus a public PlanViewModel field. No binding logic lives here; the subclass supplies
 * the views and fills viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.elnorel.link.PlanViewModel;

public abstract class EditTextBinding4 extends ViewDataBinding {

    public final EditText inputField;

    public final TextView labelText;

    public PlanViewModel viewModel;

    public EditTextBinding4(Object dataBindingComponent, View root, int localFieldCount,
                            EditText inputField, TextView labelText) {
        super(dataBindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.labelText = labelText;
    }

}

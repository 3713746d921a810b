/*
 * Abstract binding base holding a DailyPlanViewModel slot, a text input and a TextView used as a
 * submit control, all supplied by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DailyPlanViewModel;

public abstract class EditBinding extends ViewDataBinding {
    public DailyPlanViewModel viewModel;
    public final EditText inputEdit;
    public final TextView submitButton;

    public EditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText inputEdit
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        // The constructor argument named label is the view kept as submitButton.
        this.submitButton = label;
    }
}

/*
 * Abstract binding base that keeps the layout's input EditText and hint TextView as non-null final
 * fields, plus a CheckPlanViewModel variable. The views come from the constructor arguments;
 * everything else is set up by ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CheckPlanViewModel;

public abstract class EditTextFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView hintText;
    public CheckPlanViewModel viewModel;

    public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.hintText = hintText;
    }
}

package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ElnoRelViewModel;

/**
 * 输入
 */
public abstract class InputFormBinding extends ViewDataBinding {

    public ElnoRelViewModel viewModel;
    public final EditText inputEdit;
    public final TextView labelView;

    /**
     * Views come from the subclass. Assigning viewModel directly does not mark the binding
     * dirty or request a rebind.
     */
    public InputFormBinding(Object bindingComponent, View root, int localFieldCount,
                            EditText inputEdit, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.labelView = labelView;

    }

}

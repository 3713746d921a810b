/*
 * Abstract data-binding base that keeps the EditText and TextView handed in by the subclass, plus
 * a public ElnoRelViewModel4 field; assigning that field directly marks nothing dirty and requests
 * no rebind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ElnoRelViewModel4;

/**
 * 标签输入
 */
public abstract class InputLabelBinding extends ViewDataBinding {

    public ElnoRelViewModel4 fileSelector;
    public final EditText inputEdit;
    public final TextView labelView;

    public InputLabelBinding(Object bindingComponent, View root, int localFieldCount,
                             EditText inputEdit, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.labelView = labelView;

    }

}

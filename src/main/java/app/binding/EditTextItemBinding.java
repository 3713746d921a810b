/*
 * Abstract binding base for a label-plus-input row. Subclasses pass in the RelativeLayout root,
 * the label TextView and the EditText, and includedBinding holds a PlanPrepareViewModel3 that
 * callers set.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanPrepareViewModel3;

public abstract class EditTextItemBinding extends ViewDataBinding {
    public PlanPrepareViewModel3 includedBinding;
    public final RelativeLayout root;
    public final TextView tvLabel;
    public final EditText etInput;

    /**
     * The int is handed to ViewDataBinding as its count of observed local fields.
     */
    public EditTextItemBinding(Object component, View root, int localFieldId, RelativeLayout rl, TextView tv, EditText edit) {
        super(component, root, localFieldId);
        this.root = rl;
        this.tvLabel =
                tv;
        this.etInput = edit;
    }
}

/*
 * Abstract data-binding base for a search layout whose root RelativeLayout, title TextView and
 * input EditText are fixed at construction. It also has a PlanPrepareViewModel2 field, which this
 * class declares no setter for, so it is written through the public field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanPrepareViewModel2;

public abstract class SearchBinding2 extends ViewDataBinding {

    public final EditText inputEdit;
    public final RelativeLayout rootLayout;
    public final TextView titleView;

    public PlanPrepareViewModel2 viewModel;

    public SearchBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView titleView, EditText inputEdit) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.inputEdit = inputEdit;
    }
}

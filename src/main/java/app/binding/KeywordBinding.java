/*
 * Abstract binding for a layout with an input EditText and a title TextView plus a
 * JobRiskListViewModel variable; the view references are fixed in the constructor and the binding
 * logic is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.JobRiskListViewModel;

public abstract class KeywordBinding extends ViewDataBinding {

    // variables
    public JobRiskListViewModel viewModel;
    public final EditText input;
    public final TextView title;

    public KeywordBinding(Object bindingComponent, View root, int localFieldCount
        , EditText input
        , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.title = title;
    }

}

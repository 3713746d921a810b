/*
 * Abstract data-binding base for a layout with a yes/no radio group and a label, tied to a
 * task-delete view model. The constructor only stores the views it is given and forwards the
 * binding component, root view and observable slot count to ViewDataBinding; the binding logic
 * lives in a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TaskDeleteViewModel;

public abstract class RadioGroupBinding4 extends ViewDataBinding {
    public final RelativeLayout root;
    public final RadioButton optionYes;

    public final RadioButton optionNo;

    public final RadioGroup optionGroup;

    public final TextView label;
    public TaskDeleteViewModel viewModel;

    public RadioGroupBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root, RadioButton optionYes, RadioButton optionNo, RadioGroup optionGroup, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.optionYes = optionYes;
        this.optionNo = optionNo;
        this.optionGroup = optionGroup;
        this.label = label;
    }
}

/*
 * Declares the views of a selector layout (an included picker binding, a layout and a label) plus
 * the ChangeRecordViewModel3 variable. setContainedBinding registers pickerView as a child of this
 * binding, so the picker's pending bindings run along with this binding's own.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangeRecordViewModel3;

public abstract class SelectorBinding extends ViewDataBinding {
    public final RelativeLayout layoutView;
    public final TextView labelView;
    public ChangeRecordViewModel3 mViewModel;
    public final TitleBarBinding2 pickerView;

    public SelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TitleBarBinding2 pickerView, RelativeLayout layoutView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerView = pickerView;
        this.setContainedBinding(this.pickerView);
        this.layoutView = layoutView;
        this.labelView = labelView;
    }
}

/*
 * Abstract binding for a toolbar with a single title text view and a ToolsSelectViewModel slot
 * named refreshModel; the constructor passes the framework arguments up and stores the title view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ToolsSelectViewModel;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public ToolsSelectViewModel refreshModel;
    public final TextView titleText;

    public ToolbarBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText) {
            super(bindingComponent, root, localFieldCount);
            this.titleText = titleText;
    }

}

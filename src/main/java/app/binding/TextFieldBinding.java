/*
 * Abstract binding that exposes one title TextView and a UserSelectViewModel slot named formModel,
 * leaving executeBindings and the other binding methods to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserSelectViewModel;

public abstract class TextFieldBinding extends ViewDataBinding {
    public final TextView titleText;

    public UserSelectViewModel formModel;

    public TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}

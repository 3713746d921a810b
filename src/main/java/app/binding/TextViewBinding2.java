/*
 * Abstract data-binding base that only stores a title text view and a violation-warning view model
 * field; the binding logic is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViolationWarningViewModel2;

public abstract class TextViewBinding2 extends ViewDataBinding {
    public final TextView titleText;

    public ViolationWarningViewModel2 viewModel;

    public TextViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}

/*
 * Abstract binding base holding a TreeSelectViewModel and a title TextView that is fixed at
 * construction, for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TreeSelectViewModel;

public abstract class TextBindingBase extends ViewDataBinding {
    public TreeSelectViewModel model;
    public final TextView titleText;

    public TextBindingBase(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }
}

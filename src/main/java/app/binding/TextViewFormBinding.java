/*
 * Abstract binding base with one non-null TextView and a SupervisionListViewModel variable. Its
 * constructor sets up ViewDataBinding with the component, root and local field count, then keeps
 * the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SupervisionListViewModel;

public abstract class TextViewFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public SupervisionListViewModel viewModel;

    public TextViewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

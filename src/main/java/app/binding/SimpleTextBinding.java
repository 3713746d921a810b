/*
 * Abstract binding base for a layout with one TextView and a DictionarySelectViewModel field; the
 * constructor stores the view passed in and leaves the view model unset.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DictionarySelectViewModel;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView textView;
    public DictionarySelectViewModel viewModel;


    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.textView = textView;
    }
}

/*
 * Abstract binding base that stores one EditText and one TextView supplied by its subclass, plus
 * an ExposureListViewModel field that has no setter declared here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExposureListViewModel;

public abstract class SingleEditBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView textView;
    public ExposureListViewModel titleBack;
    public SingleEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editText, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView = textView;
    }
}

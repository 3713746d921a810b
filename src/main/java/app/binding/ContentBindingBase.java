/*
 * Abstract binding base that only passes its constructor arguments to ViewDataBinding and exposes
 * a public view model slot for subclasses to fill.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.UserItemViewModel;

public abstract class ContentBindingBase extends ViewDataBinding {
    public UserItemViewModel viewModel;

    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

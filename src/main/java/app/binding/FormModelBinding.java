/*
 * Abstract base binding that holds only a MessageListViewModel reference for subclasses to bind;
 * it keeps no view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.MessageListViewModel;

public abstract class FormModelBinding extends ViewDataBinding {
    public MessageListViewModel model;

    public FormModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

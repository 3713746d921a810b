/*
 * Abstract base binding that declares an IllegalCheckViewModel field and passes its constructor
 * arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.IllegalCheckViewModel;

public abstract class ContentBinding3 extends ViewDataBinding {
    public IllegalCheckViewModel model;

    public ContentBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

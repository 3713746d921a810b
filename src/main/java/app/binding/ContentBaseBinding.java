/*
 * Abstract data-binding base that only forwards its constructor arguments to ViewDataBinding and
 * exposes a public PersonCheckViewModel field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PersonCheckViewModel;

/**
 * 无标题
 */
public abstract class ContentBaseBinding extends ViewDataBinding {

    public PersonCheckViewModel contentView;

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

/*
 * Abstract data-binding base that holds a FormViewModel for subclasses to bind, passing
 * construction straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.FormViewModel;

public abstract class ItemBinding extends ViewDataBinding {
    public FormViewModel itemModel;

    public ItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

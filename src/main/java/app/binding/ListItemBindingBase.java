/*
 * Abstract data-binding base that holds a BackViewModel for subclasses, with construction passed
 * unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BackViewModel;

public abstract class ListItemBindingBase extends ViewDataBinding {
    public BackViewModel viewModel;
    public ListItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

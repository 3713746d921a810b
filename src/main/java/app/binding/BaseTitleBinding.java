/*
 * Abstract data-binding base for layouts with a title, exposing a PageViewModel field on top of
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PageViewModel;

public abstract class BaseTitleBinding extends ViewDataBinding {

    public PageViewModel viewModel;

    public BaseTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

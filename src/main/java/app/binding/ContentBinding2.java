/*
 * Abstract binding with no view fields of its own, only an IllegalListViewModel2 slot; the
 * constructor forwards its three arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.IllegalListViewModel2;

public abstract class ContentBinding2 extends ViewDataBinding {
    public IllegalListViewModel2 viewModel;

    public ContentBinding2(Object bindingComponent, View root, int localFieldCount
        ) {
            super(bindingComponent, root, localFieldCount);
    }

}

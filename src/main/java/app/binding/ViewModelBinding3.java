/*
 * Abstract binding with no view fields beyond the root, holding one IllegalListViewModel variable
 * for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.IllegalListViewModel;

public abstract class ViewModelBinding3 extends ViewDataBinding {

    // variables
    public IllegalListViewModel viewModel;

    public ViewModelBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

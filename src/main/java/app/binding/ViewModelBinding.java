/*
 * Abstract binding base with no view fields, only an ArriveSearchViewModel variable; its
 * constructor forwards everything to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ArriveSearchViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    public ArriveSearchViewModel mViewModel;

    public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding base with no views of its own, only a ViolationDetailViewModel slot that stays
 * null until assigned; a concrete subclass does the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViolationDetailViewModel;

public abstract class SimpleBinding extends ViewDataBinding {
    public ViolationDetailViewModel model;

    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Abstract binding for a layout with no referenced views, holding only a PlanListViewModel3 slot
 * that a subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanListViewModel3;

public abstract class ListViewModelBinding extends ViewDataBinding {
    public PlanListViewModel3 listViewModel;

    public ListViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

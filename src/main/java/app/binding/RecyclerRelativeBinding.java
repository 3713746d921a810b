/*
 * Abstract binding exposing a linear container, a RecyclerView and a bottom relative layout, plus
 * a PlanDayViewModel3 slot named gridViewModel. A subclass supplies the binding logic that ties
 * the view model to these views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlanDayViewModel3;

public abstract class RecyclerRelativeBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final RelativeLayout bottomBar;

    public PlanDayViewModel3 gridViewModel;

    public RecyclerRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recycler
        , RelativeLayout bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.bottomBar = bottomBar;
    }
}

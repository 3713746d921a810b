/*
 * Abstract binding that exposes the single RecyclerView of its layout and has no variable slot; a
 * subclass supplies executeBindings and the other binding methods.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract binding base for a layout with a single RecyclerView, holding that view and a public
 * PlatformViewModel2 field; it defines no setters or rebind logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlatformViewModel2;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    // Field(s)
    public PlatformViewModel2 viewModel;
    // views
    public final RecyclerView recyclerView;
    // Methods
    public RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = recyclerView;
    }
}

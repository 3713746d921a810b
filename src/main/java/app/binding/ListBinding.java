/*
 * Abstract data binding base that holds the RecyclerView supplied by the subclass constructor and
 * a PlatformViewModel field for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlatformViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public PlatformViewModel viewModel;

    public ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}

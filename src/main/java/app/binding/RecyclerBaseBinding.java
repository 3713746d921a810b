/*
 * Abstract data-binding base that holds a RecyclerView and a title TextView passed in by a
 * subclass constructor, plus a public RecordListViewModel slot; it has no binding logic of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.RecordListViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public RecordListViewModel viewModel;

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}

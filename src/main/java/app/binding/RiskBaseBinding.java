/*
 * Abstract base for a data binding that keeps its RecyclerView and a RiskListViewModel reference,
 * which stays null until assigned.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.RiskListViewModel;

public abstract class RiskBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public RiskListViewModel viewModel;

    /**
     * The int goes on to ViewDataBinding as the count of observable fields the binding can
     * register.
     */
    public RiskBaseBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }
}

/*
 * Abstract binding base that holds three non-null layout views (a LinearLayout, a RecyclerView and
 * a RelativeLayout) along with a PlanDayViewModel variable. The constructor stores the views after
 * ViewDataBinding is set up with the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlanDayViewModel;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    public PlanDayViewModel mViewModel;

    public LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
    }
}

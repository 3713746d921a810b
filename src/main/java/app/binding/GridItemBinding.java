/*
 * Abstract binding base for a grid item made of three RelativeLayouts and four TextViews, with a
 * public TempRepairViewModel field for a concrete subclass to fill. The constructor only stores
 * the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TempRepairViewModel;

public abstract class GridItemBinding extends ViewDataBinding {

    public final RelativeLayout layoutBottom;

    public final RelativeLayout layoutTop;

    public final RelativeLayout rootLayout;

    public final TextView textCount;

    public final TextView textDate;

    public final TextView textStatus;

    public final TextView textTitle;

    public TempRepairViewModel viewModel;

    /**
     * Views must arrive in this parameter order; swapping two views of the same type compiles but
     * binds the wrong one.
     */
    public GridItemBinding(Object dataBindingComponent, View root, int localFieldCount,
                           RelativeLayout rootLayout, RelativeLayout layoutTop, RelativeLayout layoutBottom,
                           TextView textTitle, TextView textDate, TextView textStatus,
                           TextView textCount) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.textCount = textCount;
    }

}

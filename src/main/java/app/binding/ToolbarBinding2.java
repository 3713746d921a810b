/*
 * Abstract toolbar binding holding a back button image, a title view, a more view and the Toolbar,
 * plus bindable title, subtitle and BaseViewModel values. The constructor stores the views in the
 * order back button, title view, toolbar, more view. Subclasses implement the three setters, which
 * AddRecyclerBinding calls on its included title bar.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    public String title;
    @Bindable
    public String subtitle;
    @Bindable
    public BaseViewModel viewModel;

    public ToolbarBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton, TextView titleView, Toolbar toolbar, TextView moreView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.moreView = moreView;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}

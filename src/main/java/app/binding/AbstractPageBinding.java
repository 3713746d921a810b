/*
 * Holds seven views that a subclass picks out for a page's data binding: three RelativeLayout
 * sections and four TextViews. It also holds a view-model slot. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding and stores the views. The class is
 * abstract, so all rebinding logic is left to concrete subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ElnoRelListViewModel;

public abstract class AbstractPageBinding extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView statusText;

    public AbstractPageBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout,
            TextView titleText, TextView subtitleText, TextView countText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
    }
    /**
     * Neither final nor set by the constructor, so it stays null until a subclass or caller
     * assigns it. Nothing in this class watches it for changes.
     */
    public ElnoRelListViewModel viewModel;
}

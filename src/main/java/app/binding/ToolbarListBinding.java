/*
 * Abstract data-binding base for a page with a toolbar, a title and a list. It holds the three
 * views passed in by a subclass and the MenuViewModel variable, and hands the observable field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MenuViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final Toolbar toolbar;
    public MenuViewModel pageViewModel;

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

}

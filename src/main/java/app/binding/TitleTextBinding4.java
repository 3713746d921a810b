/*
 * Abstract binding base for a layout with one TextView, storing that view and a public
 * ArriveStationListViewModel field; it defines no setters or rebind logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ArriveStationListViewModel;

public abstract class TitleTextBinding4 extends ViewDataBinding {
    // Field(s)
    public ArriveStationListViewModel viewModel;
    // views
    public final TextView textView;
    // Methods
    public TitleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.textView = textView;
    }
}

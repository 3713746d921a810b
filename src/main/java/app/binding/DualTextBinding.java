/*
 * Abstract binding base that keeps the title and subtitle TextViews of a two-line layout and a
 * DutyListViewModel slot, which the constructor leaves null; a concrete subclass supplies the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DutyListViewModel;

public abstract class DualTextBinding extends ViewDataBinding {
    public DutyListViewModel viewModel;
    public final TextView titleText;
    public final TextView subtitleText;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

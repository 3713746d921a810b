/*
 * Abstract binding base for a header row. It keeps the header text view passed in by its subclass
 * and a public people-list view model slot that subclasses assign.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PeopleListViewModel;

public abstract class TextHeaderBindingBase extends ViewDataBinding {
    public final TextView tvHeader;

    public TextHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    public PeopleListViewModel viewModel;
}

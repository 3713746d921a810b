/*
 * Abstract binding holding a PeopleSelectViewModel and the TextView named sure. The constructor
 * stores that view and forwards the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PeopleSelectViewModel;

public abstract class ToolbarTextBinding extends ViewDataBinding {
    public PeopleSelectViewModel mViewModel;
    public final TextView sure;

    public ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sure = sure;
    }

}

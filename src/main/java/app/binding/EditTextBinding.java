/*
 * Holds the search EditText and the result TextView of one layout, plus a search view model slot.
 * Being abstract, it leaves the binding logic to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ElnoRelViewModel4;

public abstract class EditTextBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final TextView resultText;

    /**
     * Public and unset here; whichever subclass binds the layout reads it.
     */
    public ElnoRelViewModel4 searchViewModel;

    public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , TextView resultText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultText = resultText;
    }
}

/*
 * Abstract binding base holding a single TextView label and a public ElnoRelViewModel field, both
 * left for a concrete subclass to use.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.elnorel.link.ElnoRelViewModel;

public abstract class TextOnlyBinding3 extends ViewDataBinding {

    public final TextView labelText;

    public ElnoRelViewModel mViewModel;

    public TextOnlyBinding3(Object dataBindingComponent, View root, int localFieldCount,
                            TextView labelText) {
        super(dataBindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

}

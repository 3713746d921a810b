/*
 * Abstract binding base for a page with an included title bar, two radio buttons, a container and
 * a label, plus a public ChangeRecordViewModel2 field that a concrete subclass fills.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangeRecordViewModel2;

public abstract class RadioPairBinding extends ViewDataBinding {

    public final TitleBarBinding2 pageOwner;

    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final RelativeLayout container;

    public final TextView labelText;

    public ChangeRecordViewModel2 viewModel;

    public RadioPairBinding(Object dataBindingComponent, View root, int localFieldCount,
                            TitleBarBinding2 pageOwner, RadioButton radioFirst, RadioButton radioSecond,
                            RelativeLayout container, TextView labelText) {
        super(dataBindingComponent, root, localFieldCount);
        this.pageOwner = pageOwner;
        // Registers the included title bar as a nested binding of this one, so it is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.pageOwner);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.container = container;
        this.labelText = labelText;
    }

}

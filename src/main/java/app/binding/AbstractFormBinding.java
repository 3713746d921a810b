/*
 * Base binding for a form screen with an included title bar, a parent RelativeLayout, a search
 * EditText and a hint TextView, bound to an AwardViewModel that subclasses assign.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AwardViewModel;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final TitleBarBinding2 titleBinding;
    public final RelativeLayout parentLayout;
    public final EditText searchInput;
    public final TextView hintText;
    public AwardViewModel viewModel;

    public AbstractFormBinding(Object bindingComponent, View root, int localFieldCount,
            TitleBarBinding2 titleBinding, RelativeLayout parentLayout, EditText searchInput,
            TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
        // Registering the included title binding as contained ties it to this binding, so its
        // rebind requests are routed through this one.
        setContainedBinding(this.titleBinding);
        this.parentLayout = parentLayout;
        this.searchInput = searchInput;
        this.hintText = hintText;
    }
}

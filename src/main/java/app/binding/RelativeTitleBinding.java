/*
 * Abstract base for a title-bar binding. It holds a RelativeLayout and its title label, both set
 * once in the constructor, plus a ChangePasswordViewModel field for the concrete subclass to fill
 * and bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangePasswordViewModel;

public abstract class RelativeTitleBinding extends ViewDataBinding {

    public final RelativeLayout titleLayout;

    public final TextView titleText;

    public ChangePasswordViewModel viewModel;

    public RelativeTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                RelativeLayout titleLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}

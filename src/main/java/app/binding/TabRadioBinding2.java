/*
 * Stores the views handed in by a concrete subclass: an included title bar, four radio buttons, a
 * container and two text views. The constructor also registers the title bar as a nested binding
 * of this one. No data is bound here, and mViewModel stays null until the subclass assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViolationReformViewModel;

/**
 * Base view holder for a page with an included title bar, four status radio buttons and a
 * container. The concrete subclass fills mViewModel and does the binding.
 */
public abstract class TabRadioBinding2 extends ViewDataBinding {

    public final TitleBarBinding2 titleBack;

    public final RadioButton radioAll;

    public final RadioButton radioCancelled;

    public final RadioButton radioDone;

    public final RadioButton radioPending;

    public final RelativeLayout container;

    public final TextView statusText;

    public final TextView titleText;

    public ViolationReformViewModel mViewModel;

    /**
     * Radio buttons are taken in the order all, pending, done, cancelled, which differs from the
     * field declaration order. Callers must follow the parameter order, because swapping two
     * buttons compiles but binds the wrong view.
     */
    public TabRadioBinding2(Object dataBindingComponent, View root, int localFieldCount,
                            TitleBarBinding2 titleBack, RadioButton radioAll, RadioButton radioPending, RadioButton radioDone, RadioButton radioCancelled, RelativeLayout container, TextView statusText,
                            TextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleBack = titleBack;
        setContainedBinding(this.titleBack);
        this.radioAll = radioAll;
        this.radioPending = radioPending;
        this.radioDone = radioDone;
        this.radioCancelled = radioCancelled;
        this.container = container;
        this.statusText = statusText;
        this.titleText = titleText;
    }

}

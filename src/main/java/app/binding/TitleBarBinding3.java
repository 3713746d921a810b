/*
 * Abstract title bar binding holding a RelativeLayout root, four TextViews and a bindable
 * CheckListViewModel. The constructor only stores the views; the four TextViews arrive in the
 * order title, left, center, right, and because they share a type, a subclass passing them out of
 * order still compiles and fills the wrong fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CheckListViewModel;

public abstract class TitleBarBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView centerView;
    @NonNull
    public final TextView leftView;
    @NonNull
    public final TextView rightView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public CheckListViewModel mViewModel;

    public TitleBarBinding3(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout, TextView titleView, TextView leftView
            , TextView centerView, TextView rightView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
    }
}

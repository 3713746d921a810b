/*
 * Base binding for a layout with root, top and bottom containers, four text views for name, code,
 * date and status, and a ViolationViewModel slot this class leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViolationViewModel;

public abstract class QuadTextFieldsBinding extends ViewDataBinding {
    public final RelativeLayout bottomLayout;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView nameText;
    public final RelativeLayout rootLayout;
    public final TextView statusText;
    public final RelativeLayout topLayout;
    public ViolationViewModel viewModel;

    /**
     * The layouts map as root, top, bottom and the TextViews as name, code, date, status. Swapping
     * arguments of the same type would compile but wire the wrong view.
     */
    public QuadTextFieldsBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.topLayout = relativeLayout2;
        this.bottomLayout = relativeLayout3;
        this.nameText = textView;
        this.codeText = textView2;
        this.dateText = textView3;
        this.statusText = textView4;
    }
}

/*
 * Base binding for a three-part layout with header, body and footer containers, title and subtitle
 * texts, and a SettingsViewModel2 slot. It only stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingsViewModel2;

public abstract class HeaderBodyBinding extends ViewDataBinding {
    public final RelativeLayout bodyLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public SettingsViewModel2 model;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The three RelativeLayouts map in order to header, body and footer, then the two TextViews to
     * title and subtitle. obj, view and i pass unchanged to ViewDataBinding.
     */
    public HeaderBodyBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.headerLayout = relativeLayout;
        this.bodyLayout = relativeLayout2;
        this.footerLayout = relativeLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}

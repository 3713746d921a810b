/*
 * Holds an icon, two text views and five relative-layout rows of one layout, plus a
 * SettingsViewModel slot. Being abstract, it leaves executeBindings and the other binding methods
 * to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingsViewModel;

public abstract class MenuGridBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout menuRow1;
    public final RelativeLayout menuRow2;
    public final RelativeLayout menuRow3;
    public final RelativeLayout menuRow4;
    public final RelativeLayout menuRow5;
    public final TextView titleText;
    public final TextView subtitleText;

    public SettingsViewModel viewModel;

    /**
     * The views arrive in the order the subclass found them in the layout, and the constructor
     * only stores them, so swapping two arguments would wire the wrong row without any error.
     */
    public MenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , RelativeLayout menuRow1
        , RelativeLayout menuRow2
        , RelativeLayout menuRow3
        , RelativeLayout menuRow4
        , RelativeLayout menuRow5
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.menuRow1 = menuRow1;
        this.menuRow2 = menuRow2;
        this.menuRow3 = menuRow3;
        this.menuRow4 = menuRow4;
        this.menuRow5 = menuRow5;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

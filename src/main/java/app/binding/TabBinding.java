/*
 * Holds the views of a four-tab screen: an included title bar, four radio buttons inside a tab
 * layout, and left and right labels, plus a DutyRectifyViewModel slot. The constructor stores each
 * view and registers the title bar as a contained binding, so it is bound with this one.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DutyRectifyViewModel;

abstract public class TabBinding extends ViewDataBinding {
    public final RadioButton rbFirst;
    public final TextView tvLeft;
    public final RadioButton rbFourth;
    public final TextView tvRight;
    public final RadioButton rbThird;
    public final RadioButton rbSecond;
    public final RelativeLayout tabLayout;
    public final TitleBarBinding2 titleBar;
    public DutyRectifyViewModel viewModel;

    /**
     * Views arrive in parameter order: the title bar first, then the radio buttons first to
     * fourth, the tab layout, and the left and right labels.
     */
    public TabBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBarBinding2 titleBar
        , RadioButton rbFirst
        , RadioButton rbSecond
        , RadioButton rbThird
        , RadioButton rbFourth
        , RelativeLayout tabLayout
        , TextView tvLeft
        , TextView tvRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rbFourth = rbFourth;
        this.tabLayout = tabLayout;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

}

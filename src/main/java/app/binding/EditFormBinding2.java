package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskJobNoticeViewModel2;

/**
 * Base for a form page with an included title bar plus input, hint, tip, sum, unit and error
 * views. Subclasses handle mData.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

    // views
    public final TitleBarBinding2 titleBar;
    public final RelativeLayout rootLayout;
    public final EditText inputEdit;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView tipText;
    public final TextView sumText;
    public final TextView unitText;
    public final TextView errorText;
    // variables
    public RiskJobNoticeViewModel2 mData;


    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarBinding2 titleBar
            , RelativeLayout rootLayout
            , EditText inputEdit
            , TextView titleText
            , TextView hintText
            , TextView tipText
            , TextView sumText
            , TextView unitText
            , TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Ties the included title bar to this binding, so the bar is managed together with its
        // parent.
        setContainedBinding(this.titleBar);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.sumText = sumText;
        this.unitText = unitText;
        this.errorText = errorText;
    }
}

/*
 * Base binding for a two-option radio screen. It keeps the root layout, both radio buttons, their
 * group and a hint text, plus a ToolsApplyViewModel2 slot this class never sets.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ToolsApplyViewModel2;

public abstract class RadioGroupBinding3 extends ViewDataBinding {
    public final RadioButton firstRadio;
    public final TextView hintText;
    public final RadioGroup radioGroup;
    public final RelativeLayout rootLayout;
    public final RadioButton secondRadio;
    public ToolsApplyViewModel2 viewModel;

    /**
     * The two RadioButton arguments become firstRadio and then secondRadio, so the caller's order
     * decides which button is which.
     */
    public RadioGroupBinding3(Object obj, View view, int i, RelativeLayout relativeLayout, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup2, TextView textView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.radioGroup = radioGroup2;
        this.hintText = textView;
    }
}

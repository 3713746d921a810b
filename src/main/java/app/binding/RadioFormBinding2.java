/*
 * Holds the views of a labelled row with a RadioGroup of two RadioButtons, plus the
 * AuditViewModel2 slot for a concrete binding; no binding logic is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AuditViewModel2;

public abstract class RadioFormBinding2 extends ViewDataBinding {

    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final TextView labelText;
    /**
     * Not set by the constructor, so it stays null until a view model is assigned.
     */
    public AuditViewModel2 mViewModel;
    public final RelativeLayout rootLayout;

    public RadioFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, RadioButton firstRadio, RadioButton secondRadio,
        RadioGroup radioGroup, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.labelText = labelText;
    }
}

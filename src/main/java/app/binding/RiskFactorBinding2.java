package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.RiskFactor;
import app.callback.RiskFactorListener;

/**
 * This is the base for a check box row. riskFactor and viewModel are never assigned in this
 * class.
 */
public abstract class RiskFactorBinding2 extends ViewDataBinding {
    public RiskFactor riskFactor;
    public RiskFactorListener viewModel;
    public final CheckBox checkBox;

    public RiskFactorBinding2(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}

/*
 * Abstract base holding a measure row's button and text view, fixed at construction, with fields
 * for a RiskMeasureListener, a RiskMeasure and a measure name. Subclasses implement the setters
 * for the listener and the measure; no setter for the name is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.RiskMeasure;

import app.callback.RiskMeasureListener;

public abstract class RiskMeasureBinding extends ViewDataBinding {
    public RiskMeasureListener mViewModel;
    // views
    public final Button riskButton;

    public final TextView measureView;

    public RiskMeasure mRiskMeasure;

    public String mMeasureName;

    public RiskMeasureBinding(Object obj, View view, int i, Button button, TextView textView) {
        super(obj, view, i);
        this.riskButton = button;
        this.measureView = textView;
    }

    public abstract void setViewModel(RiskMeasureListener mViewModel);

    public abstract void setRiskMeasure(RiskMeasure mRiskMeasure);
}

/*
 * Copies a view's edited text back into the model. When the binding's dept-name view changes, its
 * current text becomes the dept name of the measure held in the view model's measure field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.RiskMeasure;

public class DeptNameWatcher2 implements InverseBindingListener {
    public final RiskMeasureBinding2 binding;

    public DeptNameWatcher2(RiskMeasureBinding2 riskMeasureBinding) {
        this.binding = riskMeasureBinding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(RiskMeasureBinding2.getDeptNameView(this.binding));
        // A null view model, measure field or measure drops the edit with no effect.
        if (this.binding.viewModel != null) {
            ObservableField<RiskMeasure> observable = this.binding.viewModel.measure;
            if (observable != null) {
                RiskMeasure riskMeasureGet = observable.get();
                if (riskMeasureGet != null) {
                    riskMeasureGet.setDeptName(textString);
                }
            }
        }
    }
}

/*
 * Inverse-binding listener that copies the current text of the parent binding's searchInput into
 * the measure content of the RiskMeasure held in the view model's measure field. If the view
 * model, the field or its current RiskMeasure is null, the typed text is dropped.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.RiskMeasure;

import app.viewmodel.AwardViewModel;

public class RiskMeasureContentWatcher implements InverseBindingListener {
    public final RiskMeasureBinding2 parentHolder;
    public RiskMeasureContentWatcher(RiskMeasureBinding2 parent) {
        parentHolder = parent;
    }
    @Override
    public void onChange() {
        String up1Callback = TextViewBindingAdapter.getTextString(parentHolder.searchInput);
        boolean up11 = false;
        AwardViewModel up2Callback = parentHolder.viewModel;
        up11 = (up2Callback != null);
        if (up11) {
            ObservableField<RiskMeasure> up6Callback = up2Callback.measure;
            boolean up5 = false;
            up11 = (up6Callback != null);
            if (up11) {
                RiskMeasure up4Callback = up6Callback.get();
                up5 = !(up4Callback == null);
                if (up5) {
                    // Changes the RiskMeasure object in place, so the measure field keeps the same
                    // instance.
                    up4Callback.setMeasureContent(up1Callback);
                }
            }
        }
    }
}

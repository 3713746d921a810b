/*
 * Inverse-binding callback that copies the tvDeptNames text of a RiskNoticeBinding5 into its
 * RiskJobNoticeViewModel2's deptNamesText field whenever the view changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RiskJobNoticeViewModel2;

public class TextFieldSync implements InverseBindingListener {
    public final RiskNoticeBinding5 owner;

    @Override
    public void onChange() {
        // The view is read straight from the owner's public field before the model is checked, so
        // the text is fetched even when nothing stores it.
        String text = TextViewBindingAdapter.getTextString(this.owner.tvDeptNames);
        RiskJobNoticeViewModel2 riskJobNoticeViewModel2 = this.owner.mViewModel;
        boolean hasField = true;
        boolean hasViewModel = riskJobNoticeViewModel2 != null;
        if (hasViewModel) {
            ObservableField<String> deptNamesText = riskJobNoticeViewModel2.deptNamesText;
            // With no model or a null deptNamesText field, the change is dropped without an error.
            if (deptNamesText == null) {
                hasField = false;
            }
            if (hasField) {
                deptNamesText.set(text);
            }
        }
    }

    public TextFieldSync(RiskNoticeBinding5 binding5) {
        this.owner = binding5;
    }
}

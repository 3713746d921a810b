package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RiskJobNoticeViewModel2;

/**
 * Inverse (two-way) binding listener that copies the owner's edit text back into the view model
 * after each user edit.
 */
public class TextFieldSync implements InverseBindingListener {
    public final RiskNoticeBinding5 owner;

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.owner.tvDeptNames);
        RiskJobNoticeViewModel2 riskJobNoticeViewModel2 = this.owner.mViewModel;
        boolean z = true;
        // With no view model, or a null deptNamesText, the typed text is dropped and stored
        // nowhere else.
        boolean z2 = riskJobNoticeViewModel2 != null;
        if (z2) {
            ObservableField<String> d = riskJobNoticeViewModel2.deptNamesText;
            if (d == null) {
                z = false;
            }
            if (z) {
                d.set(text);
            }
        }
    }

    public TextFieldSync(RiskNoticeBinding5 binding5) {
        this.owner = binding5;
    }
}

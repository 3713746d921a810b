/*
 * Implements the reverse direction of a two-way text binding on the analysis field of
 * RiskNoticeBinding5.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RiskJobNoticeViewModel2;

import com.fendalio.gkpttj.entity.RiskJobNotice;

/**
 * Writes the edited risk analysis text back into the view model's notice.
 */
public class RiskAnalysisListener implements InverseBindingListener {
    public final RiskNoticeBinding5 owner;

    public RiskAnalysisListener(RiskNoticeBinding5 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Reads the current text through the owner's static accessor, then follows the view model,
        // its riskJobNotice field and the held notice. If any link is null, the edit is dropped
        // without error.
        String callbackArg0 = TextViewBindingAdapter.getTextString(RiskNoticeBinding5.getAnalysisEditText(owner));
        RiskJobNoticeViewModel2 viewModel = owner.mViewModel;
        if (viewModel != null) {
            ObservableField<RiskJobNotice> riskJobNotice = viewModel.riskJobNotice;

            if (riskJobNotice != null) {
                RiskJobNotice notice = riskJobNotice.get();
                if (notice != null) {
                    notice.setRiskAnalysis(callbackArg0);
                }
            }
        }
    }
}

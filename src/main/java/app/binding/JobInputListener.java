/*
 * Inverse-binding listener whose onChange copies the current text of a RiskNoticeBinding5's job
 * edit text into the job property of the RiskJobNotice held in that binding's view model, reading
 * the text through the binding's static accessor.
 */
package app.binding;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.entity.RiskJobNotice;

import app.viewmodel.RiskJobNoticeViewModel2;

public class JobInputListener implements androidx.databinding.InverseBindingListener {

    public final RiskNoticeBinding5 binding;

    public JobInputListener(RiskNoticeBinding5 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String jobTextGet= androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RiskNoticeBinding5.getJobEditText(binding));
        RiskJobNoticeViewModel2 viewModel=binding.mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        // Each level is checked in turn: if the view model, its riskJobNotice field or the notice
        // itself is null, the text is dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<RiskJobNotice> riskJobNotice=viewModel.riskJobNotice;
            boolean riskJobNoticeJavaLangObjectNull = false;

            riskJobNoticeJavaLangObjectNull = (riskJobNotice) != (null);
            if (riskJobNoticeJavaLangObjectNull) {
                RiskJobNotice riskJobNoticeGet=riskJobNotice.get();

                if ((riskJobNoticeGet )!= (null)) {

                    riskJobNoticeGet.setJob(jobTextGet);
                }


            }
        }
    }
}

/*
 * Inverse binding listener that copies the text of owner.labelThird into the deptDuty property of
 * the notice held by owner.riskNoticeModel. It walks the chain view model, then notice field, then
 * notice value, and stops without any effect at the first null.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.RiskPlanViewModel;

import com.fendalio.gkpttj.entity.RiskPlanNotice;

public class DeptDutyTextListener implements androidx.databinding.InverseBindingListener {
    public final RiskNoticeDetailBinding2 owner;

    public DeptDutyTextListener(RiskNoticeDetailBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read first, even when the chain below later turns out to have nowhere to put
        // it.
        String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.labelThird);
        RiskPlanNotice viewModelNoticeGet = null;

        RiskPlanViewModel viewModel = owner.riskNoticeModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        ObservableField<RiskPlanNotice> viewModelNotice = null;
        boolean viewModelNoticeJavaLangObjectNull = false;
        boolean viewModelNoticeGetJavaLangObjectNull = false;

        if (viewModelJavaLangObjectNull) {



            viewModelNotice = viewModel.notice;

            viewModelNoticeJavaLangObjectNull = (viewModelNotice) != (null);
            if (viewModelNoticeJavaLangObjectNull) {



                viewModelNoticeGet = viewModelNotice.get();

                viewModelNoticeGetJavaLangObjectNull = (viewModelNoticeGet) != (null);
                if (viewModelNoticeGetJavaLangObjectNull) {



                    // This changes the RiskPlanNotice object itself rather than calling
                    // notice.set(), so the notice ObservableField reports no change.
                    viewModelNoticeGet.setDeptDuty(textValue);
                }
            }
        }
    }
}

/*
 * Writes the text of the risk input returned by WarningDetailBinding.getRiskInput into the risk
 * analysis of the RiskRunNotice held by the view model's notice field. This happens whenever data
 * binding reports an edit, making it the view-to-model half of a two-way binding.
 */
package app.binding;

import com.fendalio.gkpttj.entity.RiskRunNotice;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RiskNoticeViewModel4;

public class RiskRunNoticeCallback implements InverseBindingListener {
    public final WarningDetailBinding binding;

    public RiskRunNoticeCallback(WarningDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String riskAnalysis = TextViewBindingAdapter.getTextString(WarningDetailBinding.getRiskInput(binding));
        RiskNoticeViewModel4 viewModel = binding.mViewModel;
        boolean viewModelNull = false;

        // Three levels are checked in turn: the view model, its notice field and the notice that
        // field holds. If any of them is null, the edit is dropped.
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {
            // read viewModel.notice
            boolean noticeNull = false;
            noticeNull = (viewModel.notice) != (null);
            if (noticeNull) {
                RiskRunNotice notice = viewModel.notice.get();
                boolean noticeNull2 = false;
                noticeNull2 = (notice) != (null);
                if (noticeNull2) {
                    notice.setRiskAnalysis(riskAnalysis);
                }
            }
        }
    }
}

/*
 * Copies the text of the owner's labelSixth view into the name of the work-risk Dictionary inside
 * the notice held by the owner's RiskPlanViewModel, whenever that view reports a text change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RiskPlanViewModel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskPlanNotice;

public class WorkRiskNameListener implements InverseBindingListener {

    public final RiskNoticeDetailBinding2 owner;

    public WorkRiskNameListener(RiskNoticeDetailBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String workRiskName = TextViewBindingAdapter.getTextString(owner.labelSixth);

        RiskPlanViewModel viewModel = owner.riskNoticeModel;

        // Each link may be null: view model, notice field, notice and work risk. Any null link
        // drops the text.
        if (viewModel != null) {
            ObservableField<RiskPlanNotice> noticeField = viewModel.notice;
            if (noticeField != null) {
                RiskPlanNotice notice = noticeField.get();
                if (notice != null) {
                    Dictionary workRisk = notice.getWorkRisk();
                    if (workRisk != null) {
                        // The name is set on the Dictionary itself rather than through
                        // noticeField.set, so the notice field reports no change from this write.
                        workRisk.setName(workRiskName);
                    }
                }
            }
        }
    }
}

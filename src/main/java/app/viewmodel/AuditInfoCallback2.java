/*
 * Fills two text fields of RiskJobNoticeViewModel2 from an audit-history response. Each entry
 * under "dataAudit" whose activitiId is "deptAuditTask" sets riskLevelText, each "auditTask" entry
 * sets gridRiskText, and any other id is skipped. A failed call shows a toast, and the dialog is
 * dismissed when the call ends.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class AuditInfoCallback2 extends ApiCallback<Map<String, List<Map<String, Object>>>> {
    public final RiskJobNoticeViewModel2 viewModel;

    public AuditInfoCallback2(RiskJobNoticeViewModel2 viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Map<String, List<Map<String, Object>>> model) {

        if (model != null) {
            List<Map<String, Object>> items = model.get("dataAudit");
            for (Map<String, Object> item : items) {
                // The text is auditPer and auditTime joined by a space, so X and T give "X T". A
                // later entry with the same id overwrites an earlier one.
                if ("deptAuditTask".equals(item.get("activitiId").toString()))
                    viewModel.riskLevelText
                            .set(item.get("auditPer").toString() + " " + item.get("auditTime").toString());
                else if ("auditTask".equals(item.get("activitiId").toString()))
                    viewModel.gridRiskText
                            .set(item.get("auditPer").toString() + " " + item.get("auditTime").toString());
            }

        }

    }

    @Override
    public void onFailure(String msg) {

        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

        viewModel.dismissDialog();
    }
}

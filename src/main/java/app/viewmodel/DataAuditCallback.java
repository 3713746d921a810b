/*
 * Fills the two audit labels of a RiskPlanViewModel from an audit-history response. Each entry
 * under the "dataAudit" key is matched on its activitiId, and the label's text is built from the
 * auditor and the audit time. A failed request shows a fixed toast. The loading dialog is
 * dismissed when the call ends, whatever the outcome.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class DataAuditCallback extends ApiCallback<Map<String, List<Map<String, Object>>>> {
    public final RiskPlanViewModel viewModel;

    public DataAuditCallback(RiskPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Map<String, List<Map<String, Object>>> dataAuditInfo) {
        // A null body leaves both labels unchanged. Entries whose activitiId matches neither name
        // are skipped.
        if (dataAuditInfo != null) {
            List<Map<String, Object>> listAudit = dataAuditInfo.get("dataAudit");
            // When several entries share an activitiId, the last one in list order sets the label.
            for (Map<String, Object> map : listAudit) {
                if ("deptAuditTask".equals(map.get("activitiId").toString())) {
                    // The text is the auditor, a space, then the time. For example, auditPer "A"
                    // and auditTime "B" give "A B".
                    viewModel.dutyDeptText.set(map.get("auditPer").toString() + " " +
                            map.get("auditTime").toString());
                } else if ("auditTask".equals(map.get("activitiId").toString())) {
                    viewModel.workRiskText.set(map.get("auditPer").toString() + " " +
                            map.get("auditTime").toString());
                }
            }
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the dialog shown before the request is always closed.
        viewModel.dismissDialog();
    }
}

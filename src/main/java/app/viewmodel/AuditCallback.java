/*
 * Turns an audit-progress response into two display strings on a RiskNoticeViewModel2. It walks
 * the "dataAudit" list and writes the auditor and audit time of each recognised task into fileUrl
 * or title. A failure shows a toast, and the dialog is dismissed either way.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

/**
 * 审核进度
 */
public class AuditCallback extends ApiCallback<Map<String, List<Map<String, Object>>>> {

    public final RiskNoticeViewModel2 viewModel;

    public AuditCallback(RiskNoticeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Map<String, List<Map<String, Object>>> map) {
        if (map != null) {
            // Entries whose activitiId matches neither task are skipped. A later entry of the same
            // task overwrites an earlier one. For example, auditPer "X" and auditTime "T" become
            // "X T".
            for (Map<String, Object> dataAudit : map.get("dataAudit")) {
                if ("deptAuditTask".equals(dataAudit.get("activitiId").toString())) {
                    viewModel.fileUrl.set(dataAudit.get("auditPer").toString()
                            + " " + dataAudit.get("auditTime").toString());
                } else if ("auditTask".equals(dataAudit.get("activitiId").toString())) {
                    viewModel.title.set(dataAudit.get("auditPer").toString()
                            + " " + dataAudit.get("auditTime").toString());
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the progress dialog closes whatever the outcome.
        viewModel.dismissDialog();
    }
}

/*
 * Handles the audit-info response for RiskJobNoticeViewModel. From the dataAudit list it writes
 * "auditPer auditTime" of the deptAuditTask entry into noticeContent and of the auditTask entry
 * into noticeTitle. A transport failure shows a service-check toast, and onFinish dismisses the
 * owner's dialog.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class AuditInfoCallback extends ApiCallback<Map<String, List<Map<String, Object>>>> {
    public final RiskJobNoticeViewModel owner;
    public AuditInfoCallback(RiskJobNoticeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Map<String, List<Map<String, Object>>> rsp) {
        if (rsp != null) {
            List<Map<String, Object>> dataList = rsp.get("dataAudit");
            // Each matching entry overwrites its field, so when two entries share an activitiId
            // the later one in list order is what stays shown.
            for (Map<String, Object> data : dataList) {
                if ("deptAuditTask".equals(data.get("activitiId").toString())) {
                    owner.noticeContent.set(data.get("auditPer").toString() + " " + data.get("auditTime").toString());
                } else if ("auditTask".equals(data.get("activitiId").toString())) {
                    owner.noticeTitle.set(data.get("auditPer").toString() + " " + data.get("auditTime").toString());
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}

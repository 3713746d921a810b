/*
 * Receives the audit-info reply for a NoticeViewModel: on success it reads the "dataAudit" list
 * into two notice lines, on failure it shows a service-check toast, and onFinish dismisses the
 * dialog either way.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class AuditInfoCallback3 extends ApiCallback<Map<String, List<Map<String, Object>>>> {
    private final NoticeViewModel view;

    public AuditInfoCallback3(NoticeViewModel view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Map<String, List<Map<String, Object>>> maps) {
        if (maps != null) {
            List<Map<String, Object>> list = maps.get("dataAudit");
            for (Map<String, Object> map : list) {
                // An entry with activitiId "deptAuditTask" fills noticeContent and one with
                // "auditTask" fills noticeTitle, each as "auditPer auditTime". Other ids are
                // skipped, and a later match overwrites an earlier one.
                if ("deptAuditTask".equals(map.get("activitiId").toString())) {
                    view.noticeContent.set(map.get("auditPer").toString() + " " + map.get("auditTime").toString());
                } else if ("auditTask".equals(map.get("activitiId").toString())) {
                    view.noticeTitle.set(map.get("auditPer").toString() + " " + map.get("auditTime").toString());
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
    }
}

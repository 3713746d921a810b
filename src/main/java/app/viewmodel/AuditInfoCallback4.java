/*
 * Reads audit records from a raw map response and copies the auditor and time of two workflow
 * steps into fields of RiskNoticeViewModel4, then hides the dialog.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

/**
 * 执行结果回调处理
 */
public class AuditInfoCallback4  extends ApiCallback<Map<String, List<Map<String, Object>>>> {

    public final RiskNoticeViewModel4 viewModel;

    public AuditInfoCallback4(RiskNoticeViewModel4 viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(Map<String, List<Map<String, Object>>> result) {
        if (result != null) {
            // Each entry under "dataAudit" is matched on its activitiId, and other ids are
            // ignored. "deptAuditTask" fills title and "auditTask" fills gridRiskName, each as
            // auditPer and auditTime joined by a space, and a later match overwrites an earlier
            // one.
            List<Map<String, Object>> audit= result.get("dataAudit");
            for(Map<String, Object> aud:audit){
                if("deptAuditTask".equals(aud.get("activitiId").toString())){
                    viewModel.title.set(aud.get("auditPer").toString()+" "+aud.get("auditTime").toString());
                }else if("auditTask".equals(aud.get("activitiId").toString())){
                    viewModel.gridRiskName.set(aud.get("auditPer").toString()+" "+aud.get("auditTime").toString());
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
        viewModel.dismissDialog();
    }
}

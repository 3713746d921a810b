/*
 * Handles the department-list response for the risk-plan view model. A success adds the
 * departments to its list, a failure shows a service-error toast, and the finish step closes the
 * loading dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class DeptListCallback3 extends ApiCallback<Map<String,List<SysDept>>> {

    public final RiskPlanViewModel viewModel;

    public DeptListCallback3(RiskPlanViewModel riskPlanViewModel) {

        this.viewModel = riskPlanViewModel;
    }

    @Override
    public void onSuccess(Map<String, List<SysDept>> deptListMap) {

        List<SysDept> deptList = deptListMap.get("depts");
        // Entries are appended, not replaced, so a repeated call adds to what is already loaded.
        viewModel.deptList.addAll(deptList);
    }

    @Override
    public void onFailure(String message) {

        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

        viewModel.dismissDialog();
    }
}

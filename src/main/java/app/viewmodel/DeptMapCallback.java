/*
 * Appends the departments returned under the "depts" key to RiskJobNoticeViewModel2.selectedDepts,
 * shows a toast on failure and dismisses the dialog when the request ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class DeptMapCallback extends ApiCallback<Map<String, List<SysDept>>> {
    public final RiskJobNoticeViewModel2 viewModel;

    public DeptMapCallback(RiskJobNoticeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }

    @Override
    public void onSuccess(Map<String, List<SysDept>> deptMap) {
        // Entries are added to what the list already holds, and other keys in the map are ignored.
        viewModel.selectedDepts.addAll(deptMap.get("depts"));
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}

/*
 * Adds the departments returned under the "depts" key to the risk-measure view model's selection,
 * shows a fixed toast when the call fails, and dismisses the dialog in onFinish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class DeptListCallback2 extends ApiCallback<Map<String, List<SysDept>>> {
    public final RiskMeasureViewModel viewModel;

    public DeptListCallback2(RiskMeasureViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Map<String, List<SysDept>> resSysDeptList) {
        // Appends rather than replaces, so each successful call adds to what selectedDepts already
        // holds.
        viewModel.selectedDepts.addAll(resSysDeptList.get("depts"));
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

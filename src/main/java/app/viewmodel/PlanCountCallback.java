/*
 * Fills PlanMapViewModel2's high and low risk counters and its department lists from a plan-count
 * response, showing the server hint when no result value is present.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanCountBean;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanCountCallback extends ApiCallback<ResponseData<PlanCountBean.ResultValueBean>> {

    public final PlanMapViewModel2 viewModel;

    public PlanCountCallback(PlanMapViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(ResponseData<PlanCountBean.ResultValueBean> resultValueBeanResponseData) {

        // The response counts as usable when it carries a result value; isSuccessful is not
        // consulted here.
        if (resultValueBeanResponseData.getResultValue() != null) {
            viewModel.highRiskCount.set(resultValueBeanResponseData.getResultValue().getHigh());
            viewModel.lowRiskCount.set(resultValueBeanResponseData.getResultValue().getLow());
            // All three lists are cleared before refilling, so each response replaces the earlier
            // department data instead of adding to it.
            viewModel.allDeptCounts.clear();
            viewModel.highDepts.clear();
            viewModel.lowDepts.clear();
            viewModel.allDeptCounts.addAll(resultValueBeanResponseData.getResultValue().getDeptMap());
            // The high and low department maps pass through view-model helpers rather than a plain
            // addAll, so those helpers decide how entries are added.
            viewModel.addHighDepts(resultValueBeanResponseData.getResultValue().getHighdeptMp());
            viewModel.addLowDepts(resultValueBeanResponseData.getResultValue().getLowdeptMp());
        } else {
            viewModel.showToast(resultValueBeanResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}

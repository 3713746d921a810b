/*
 * Applies a plan-day detail response to PlanDayDetailViewModel. It stores the plan, picks the
 * title from the plan type, joins two department lists into planNo and planStatus, and adds the
 * plan as a row of the station adapter; a refused response shows the server hint, and the dialog
 * is dismissed on finish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDetailCallback extends ApiCallback<ResponseData<PlanDay>> {
    public final PlanDayDetailViewModel viewModel;

    public PlanDetailCallback(PlanDayDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<PlanDay> result) {
        if (result.isSuccessful()) {
            viewModel.planDay = result.getResultValue();
            // Types "2" and "3" choose fixed titles; any other type, or a null plan, leaves the
            // title as it was.
            if (viewModel.planDay != null && "2".equals(viewModel.planDay.getPlanType())) {
                viewModel.title.set("临时计划详情");
            } else if (viewModel.planDay != null && "3".equals(viewModel.planDay.getPlanType())) {
                viewModel.title.set("抢修计划详情");
            }
            if (viewModel.planDay != null && viewModel.planDay.getLwFbDept() != null) {
                // Names are joined with commas, so departments A and B give "A,B"; an empty or
                // null list leaves planNo untouched.
                for (int i = 0; i < viewModel.planDay.getLwFbDept().size(); i++) {
                    try {
                        if (i == 0) {
                            viewModel.planNo.set(viewModel.planDay.getLwFbDept().get(i).getName());
                        } else {
                            viewModel.planNo.set(viewModel.planNo.get() + "," + viewModel.planDay.getLwFbDept().get(i).getName());
                        }

                    } catch (Exception ex) {
                        // An exception on one element resets the text to "无", and later names are
                        // appended to it, so a failure at index 1 of A, B, C ends as "无,C".
                        viewModel.planNo.set("无");
                    }

                }

            }
            // The same joining and reset rules apply to this list, written to planStatus.
            if (viewModel.planDay != null && viewModel.planDay.getZyFbDept() != null) {
                for (int i = 0; i < viewModel.planDay.getZyFbDept().size(); i++) {
                    try {
                        if (i == 0) {
                            viewModel.planStatus.set(viewModel.planDay.getZyFbDept().get(i).getName());
                        } else {
                            viewModel.planStatus.set(viewModel.planStatus.get() + "," + viewModel.planDay.getZyFbDept().get(i).getName());
                        }

                    } catch (Exception ex) {
                        viewModel.planStatus.set("无");
                    }

                }

            }

            // The plan object itself becomes one adapter row, and the adapter is then told its
            // data changed.
            viewModel.stationAdapter.get().getItems().add(result.getResultValue());
            viewModel.stationAdapter.get().notifyDataSetChanged();
        } else {
            viewModel.showToast(result.getResultHint());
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

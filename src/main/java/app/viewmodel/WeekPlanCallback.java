/*
 * Fills ElnoRelViewModel2 from a fetched ElnoRel. On success it stores the record and joins team,
 * manager and arrival-person names into startTime, endTime and address. It then picks a page title
 * from planType and appends both department lists' names to title and date. An unsuccessful
 * response shows its own hint, onFailure shows a fixed service-check message, and onFinish
 * dismisses the dialog.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.util.NameJoiner;

import com.fendalio.gkpttj.entity.LwFbDeptBean;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class WeekPlanCallback extends ApiCallback<ResponseData<ElnoRel>> {

    public final ElnoRelViewModel2 viewModel;

    public WeekPlanCallback(ElnoRelViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * @param t
     * @function回调成功
     */
    @Override
    public void onSuccess(ResponseData<ElnoRel> t) {
        if (t.isSuccessful()) {
            //处理成功回调
            viewModel.elnoRel.set(t.getResultValue());

            // Each joined field is set only when its list is present; otherwise it keeps its
            // previous value.
            if (viewModel.elnoRel.get() != null && viewModel.elnoRel.get().getWorkTeams() != null) {
                viewModel.startTime.set(NameJoiner.joinDeptNames(viewModel.elnoRel.get().getWorkTeams(), ","));
            }
            if (viewModel.elnoRel.get() != null && viewModel.elnoRel.get().getWorkMangers() != null) {
                viewModel.endTime.set(NameJoiner.joinUserNamesWithSeparator(viewModel.elnoRel.get().getWorkMangers(), ","));
            }
            if (viewModel.elnoRel.get() != null && viewModel.elnoRel.get().getArrivePersons() != null) {
                viewModel.address.set(NameJoiner.joinUserNamesWithSeparator(viewModel.elnoRel.get().getArrivePersons(), ","));

            }

            // A null record stops here, after all name fields were skipped.
            if (viewModel.elnoRel.get() == null) {
                return;
            }
            // planType null or 1 gives the weekly-plan title and sets enabled to false; 2 gives
            // the temporary title, 3 the emergency-repair title, and any other value the generic
            // title. For planType 3 the first two tests pass and the third falls to its else.
            if (viewModel.elnoRel.get().getPlanType() != null && 1 != viewModel.elnoRel.get().getPlanType()) {
                if (viewModel.elnoRel.get().getPlanType() != null && 2 != viewModel.elnoRel.get().getPlanType()) {
                    if (viewModel.elnoRel.get().getPlanType() != null && 3 != viewModel.elnoRel.get().getPlanType()) {
                        viewModel.weekNo.set("计划详情");
                    } else {
                        viewModel.weekNo.set("抢修计划详情");
                    }
                } else {
                    viewModel.weekNo.set("临时计划详情");
                }
            } else {
                viewModel.weekNo.set("周工作计划详情");
                viewModel.enabled.set(false);
            }

            List<LwFbDeptBean> lwFbDept = viewModel.elnoRel.get().getLwFbDeptBean();
            List<LwFbDeptBean> zyFbDept = viewModel.elnoRel.get().getZyFbDept();
            if (lwFbDept != null) {
                for (int i = 0; i < viewModel.elnoRel.get().getLwFbDeptBean().size(); i++) {
                    // Names are appended after any text title already holds, comma-separated: an
                    // empty title with departments A and B ends as "A,B". date is built the same
                    // way from getZyFbDept.
                    if (TextUtils.isEmpty(viewModel.title.get())) {
                        viewModel.title.set(viewModel.elnoRel.get().getLwFbDeptBean().get(i).getName());
                    } else {
                        viewModel.title.set(viewModel.title.get() + "," + viewModel.elnoRel.get().getLwFbDeptBean().get(i).getName());
                    }
                }
            }
            if (zyFbDept != null) {
                for (int j = 0; j < viewModel.elnoRel.get().getZyFbDept().size(); j++) {
                    if (TextUtils.isEmpty(viewModel.date.get())) {
                        viewModel.date.set(viewModel.elnoRel.get().getZyFbDept().get(j).getName());
                    } else {
                        viewModel.date.set(viewModel.date.get() + "," + viewModel.elnoRel.get().getZyFbDept().get(j).getName());
                    }
                }
            }
        } else {
            viewModel.showToast(t.getResultHint());
        }
    }


    /**
     * @param message
     * @function回调失败
     **/
    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}

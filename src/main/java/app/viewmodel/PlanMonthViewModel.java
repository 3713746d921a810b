/*
 * Loads one month plan by planId and exposes it through the observable planMonth. loadPlan shows a
 * dialog, fetches on an IO thread and delivers to PlanMonthCallback on the main thread until the
 * activity is destroyed. Clicks close the current activity or open the linked project's details,
 * which needs a loaded plan that has a project.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.PlanMonthDetailService;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ProjectDetailActivity;
import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlanMonthViewModel extends BaseViewModel<PlanMonthDetailService> {

    /**
     * 计划ID
     */
    public String planId;
    /**
     * 月计划模型
     */
    public ObservableField<PlanMonth> planMonth = new ObservableField<>();

    public PlanMonthViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanMonthDetailService.class);
    }

    /**
     * planId is read only when this runs, so it must be assigned first.
     */
    public void loadPlan() {
        showDialog();
        ((PlanMonthDetailService) getService()).getPlanMonth(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanMonthCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Clicks on views other than back and the project row fall through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_project_list:
                // planMonth is null until a successful load. A plan without a project cannot open
                // project details.
                if (planMonth.get() == null || planMonth.get().getProject() == null) {
                    showToast("未关联项目");
                } else {
                    // 查看月项目详情
                    Bundle bundle = new Bundle();
                    bundle.putString("id", planMonth.get().getProject().getId());
                    startActivity(ProjectDetailActivity.class, bundle);
                }
                break;
        }
    }
}

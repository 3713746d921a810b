/*
 * Shows the plan days of one plan in a DutyListPlanAdapter. loadPlan fetches the plan day by
 * planId, passes the result through DutyListMapper in a flatMap and gives the outcome to
 * DutyListCallback5, with a dialog shown in the meantime. Tapping an entry opens its plan detail,
 * and the back button closes the activity.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.DutyListPlanAdapter;
import app.api.DutyListPlanDayService;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlanDaySelectViewModel extends BaseViewModel<DutyListPlanDayService>
        implements PlanDaySelectListener {
    /**
     * Must be set before loadPlan is called, because it is the id sent to getPlanDay.
     */
    public String planId;
    public PlanDay planDay;
    public ObservableField<SysDept> siteName = new ObservableField<>();
    public DutyListPlanAdapter planAdapter;


    public PlanDaySelectViewModel(Context context, BaseActivity act) {
        super(context, act, DutyListPlanDayService.class);

        planAdapter = new DutyListPlanAdapter(context);
        planAdapter.setListener(this);
    }

    public void loadPlan() {
        showDialog();
        // subscribeOn puts the getPlanDay call, and the DutyListMapper step that follows it, on
        // the IO scheduler. Results are then delivered on the main thread and dropped once the
        // activity is destroyed.
        getService().getPlanDay(planId)
                .flatMap(new DutyListMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DutyListCallback5(this));
    }


    @Override
    public void onPlanDaySelected(final PlanDay planDay) {
        // A null plan day means the entry has no linked plan, so a toast is shown instead of
        // opening a screen.
        if (planDay != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id",planDay.getId());
            startActivity(PlanDetailActivity.class, bundle);
        } else {
            showToast("未关联计划");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}

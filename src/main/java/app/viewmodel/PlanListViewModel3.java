/*
 * Backs a plan check-record screen built around CheckRecordAdapter2. The constructor wires the
 * adapter so that photo clicks come back to onPlanDaySelected and detail clicks open
 * PlanArriveStationActivity. loadPlans fetches the plan day for planName and sends it to
 * CheckRecordCallback, while loadPlansByType fetches the full list for a check type and sends it
 * to CheckDictionaryCallback. Both loads use planName, so it should be set before either runs.
 * Subscriptions end with the activity's DESTROY event.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.CheckRecordAdapter2;
import app.api.CheckRecordApi;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanArriveStationActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class PlanListViewModel3 extends BaseViewModel<CheckRecordApi> implements PlanDaySelectListener {
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public CheckRecordAdapter2 planPicker;
    public String selectedType;
    public String planName;
    public String planCode;
    public PlanDay selectedPlan;

    public PlanListViewModel3(Context context, BaseActivity activity) {
        super(context, activity, CheckRecordApi.class);
        planPicker = new CheckRecordAdapter2(context);
        // The view model itself is the photo click listener, so those clicks arrive at
        // onPlanDaySelected.
        planPicker.setPhotoClickListener(this);
        planPicker.setDetailClickListener(detail -> {
            // A null detail still opens the screen, with a null id. The type is always passed as
            // 0.
            String id = detail != null ? detail.getId() : null;
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("type", 0);
            startActivity(PlanArriveStationActivity.class, bundle);
        });
    }

    /**
     * The plan day result passes through CheckRecordFunction before CheckRecordCallback. The subscription
     * ends when the activity is destroyed.
     */
    public void loadPlans() {
        showDialog();
        getService().getPlanDay(planName)
                .flatMap(new CheckRecordFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CheckRecordCallback(this));
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // A null plan day means the record has no linked plan, so a toast is shown instead of the
        // detail screen.
        if (planDay != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", planDay.getId());
            startActivity(PlanDetailActivity.class, bundle);
        } else {
            showToast("未关联计划");
        }
    }

    public void loadPlansByType(String type) {
        // Map the check type label to its numeric plan type
        int planType = 0;
        if ("监理检查".equals(type)) {
            planType = 5;
        } else if ("安全督查".equals(type)) {
            planType = 2;
        } else if ("四不两直".equals(type)) {
            planType = 6;
        }
        // Page 1 with a size of Integer.MAX_VALUE asks for every row in a single call.
        getService().listDgDwByPlanDay(1, Integer.MAX_VALUE, planName, planType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CheckDictionaryCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled here. Other clicks are ignored.
        if (view.getId() == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }
}

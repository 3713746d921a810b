/*
 * Runs when a confirmation dialog button is pressed. It packs the stored coordinates, plan-day id
 * and type into a PlanForm and sends it with changePlanDayProcess on an io thread. The result goes
 * on the main thread to PlanDaySaveCallback, which receives this listener and through it the
 * fields and the view model.
 */
package app.viewmodel;

import android.content.DialogInterface;

import app.api.PlanProcessService;

import com.fendalio.gkpttj.entity.PlanForm;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PlanFormConfirmListener implements DialogInterface.OnClickListener {
    public final PlanTaskViewModel viewModel;
    public final String latitude;
    public final String longitude;
    public final String planDayId;
    public final int type;


    public PlanFormConfirmListener(PlanTaskViewModel viewModel, String latitude, String longitude, String planDayId, int type) {
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.planDayId = planDayId;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlanForm plan = new PlanForm();
        plan.setLatitude(latitude);
        plan.setLongitude(longitude);
        plan.setPlanDayId(planDayId);
        // The type is sent as its decimal text; for example 2 becomes "2".
        plan.setType(Integer.toString(type));
        ((PlanProcessService)viewModel.getService()).changePlanDayProcess(plan)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(viewModel.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDaySaveCallback(this));
    }
}

/*
 * Holds one plan's timely record for a screen. loadPlanTimely shows the progress dialog, fetches
 * the record for planId on an IO thread and hands the result to PlanTimelyCallback on the main
 * thread, with the subscription dropped when the activity is destroyed. The back icon closes the
 * current activity.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanTimely;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.PlanTimelyApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlanTimelyViewModel extends BaseViewModel<PlanTimelyApi> {
    public ObservableField<PlanTimely> planTimely = new ObservableField<>();
    /**
     * Must be set before loadPlanTimely is called, because it is passed straight into the request.
     */
    public String planId;

    public PlanTimelyViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanTimelyApi.class);
    }

    public void loadPlanTimely() {
        showDialog();
        getService().getPlanTimely(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanTimelyCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }
}

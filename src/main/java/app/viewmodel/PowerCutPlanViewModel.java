/*
 * Loads one power-cut relation record for a query date and exposes it through elnoRel, and the
 * back button closes the screen. loadPlan shows a progress dialog, calls getPowerCutElnoRel and
 * lets PowerCutElnoRelCallback store the result.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.PowerCutPlanApi;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PowerCutPlanViewModel extends BaseViewModel<PowerCutPlanApi> {
    /**
     * Passed unchanged to getPowerCutElnoRel. If it is not set before loadPlan, null is sent.
     */
    public String queryDate;
    /**
     * Stays empty until a load succeeds; each later successful load replaces the value.
     */
    public ObservableField<PowerCutElnoRel> elnoRel = new ObservableField<>();

    public PowerCutPlanViewModel(Context ctx, BaseActivity act) {
        super(ctx, act, PowerCutPlanApi.class);
    }

    /**
     * Each call sends a new request. The request runs on an io thread, its result comes back on
     * the main thread, and the subscription ends when the activity is destroyed.
     */
    public void loadPlan(){
        // PowerCutElnoRelCallback closes this dialog in onFinish.
        showDialog();
        ((PowerCutPlanApi)getService()).getPowerCutElnoRel(queryDate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PowerCutElnoRelCallback(this));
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

/*
 * Lists plan-preparation records in which the signed-in user is the checker, showing them through
 * a PlanPrepareAdapter whose item taps come back to this view model. The constructor wires the
 * adapter and requests page 1 straight away, and PlanPrepareCallback2 handles the response on the
 * main thread.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PlanPrepareAdapter;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SysDeptApi;
import app.callback.PlanPrepareListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class PersonCheckViewModel extends BaseViewModel<SysDeptApi> implements PlanPrepareListener {
    public ObservableField<Boolean> showContent = new ObservableField<>(true);
    public PlanPrepareAdapter personCheckModel;
    public BindingCommand submitCommand = new BindingCommand(new RefreshAction6(this));
    public BindingCommand cancelCommand = new BindingCommand(new PageLoadAction4(this));


    public PersonCheckViewModel(Context context, BaseActivity activity) {
        super(context, activity, SysDeptApi.class);
        // The adapter and its listener are set up before loadPersonCheck, because the request is
        // already started inside the constructor.
        personCheckModel=new PlanPrepareAdapter(context);
        personCheckModel.setListener(this);
        loadPersonCheck(1);
    }

    @Override
    public void onPrepareSelected(PlanPrepare planPrepare) {

    }

    /**
     * 按当前用户作为检查人加载列表
     *
     * @param pageIndex
     */
    public void loadPersonCheck(int pageIndex) {
        // AppConfig.currentUser must be set before this view model is created; a user with id 7
        // gives "checkPerson=7". The request runs on the io scheduler, its result is delivered on
        // the main thread, and the subscription ends when the activity is destroyed.
        String where = "checkPerson=" + AppConfig.currentUser.getId();
        // AppConfig.pageSize is passed as the page size argument.
        getService().getPlanPrepareList(where, pageIndex, AppConfig.pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanPrepareCallback2(this));
    }


    /**
     * Only the back button is handled; it asks AppManager to finish the current activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}

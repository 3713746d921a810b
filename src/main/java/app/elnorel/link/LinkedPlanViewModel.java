/*
 * View model for the linked-plan list. loadPage fetches one page using the static filter, and
 * LinkedPlanListCallback appends it to a PlanDayAdapter3; refresh, search and load-more all lead
 * into loadPage. A row tap goes to DetailOrWarnListener and the second row action to UnlinkDialog.
 * Confirming that dialog calls unlinkPlan, and UnlinkCallback then removes the row locally.
 * EventBus registration in onCreateView is paired with unregistration in onDestroyView.
 */
package app.elnorel.link;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PlanDayAdapter3;
import app.api.SurveyPlanApi;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkedPlanViewModel extends BaseViewModel<SurveyPlanApi> {
    /**
     * Static, so one value is shared by every instance; both the page query and the unlink request
     * send it.
     */
    public static String filter = "";
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Set true when a reload from page 1 starts; LinkedPlanListCallback.onFinish sets it back to
     * false.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand<>(new LinkedRefreshCommand(this));
    public BindingCommand loadMoreCommand = new BindingCommand<>(new LinkedLoadMoreCommand(this));

    public PlanDayAdapter3 adapter;

    public LinkedPlanViewModel(Context context, BaseActivity activity) {
        super(context, activity, SurveyPlanApi.class);
        this.adapter = new PlanDayAdapter3(context);
        this.adapter.setListener(new DetailOrWarnListener(this));
        this.adapter.setSecondListener(new UnlinkDialog(this, context));
    }

    /**
     * The request runs on the io scheduler and the callback on the main thread, which the adapter
     * updates in LinkedPlanListCallback depend on.
     */
    public void loadPage(int pageNo) {

        // pageNo is the page number and pageSize the page size; results are dropped after
        // the activity is destroyed.
        getService().queryReleasePlanDays(LinkedPlanViewModel.filter, pageNo, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LinkedPlanListCallback(this));
    }

    /**
     * The id is also handed to UnlinkCallback, so the matching row can be removed once the server
     * confirms.
     */
    public void unlinkPlan(String id) {

        getService().releaseSurvey(LinkedPlanViewModel.filter, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new UnlinkCallback(this, id));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        // Both listed message types end without any action, and so does every other type.
        switch (msg.getMessage()) {
            case REFRESH_PLAN_SURVERY:
            case LinkID:
                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search://按了搜索
                // Clearing before the query keeps old rows from mixing with the new search
                // results, since the callback only appends.
                adapter.getPlanDays().clear();
                adapter.notifyDataSetChanged();
                isLoading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);//调接口重新查询
                break;
            default:
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Must stay matched by the unregister in onDestroyView, or the bus keeps a reference to
        // this object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

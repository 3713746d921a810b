/*
 * Lists the plan days of one plan page by page through PlanDayListService, filtered by keyword and
 * date, and handles a tap on a day. A search click or a LISTNEEDREFREASH_Daily event empties the
 * adapter, turns load-more back on and asks for page 1; each page's result goes to
 * PlanDayListCallback8. The view model is registered on EventBus only between onCreateView and
 * onDestroyView, so events reach it only in that span.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanPlatformActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adapter.PlanDayAdapter;
import app.api.PlanDayListService;
import app.callback.PlanDaySelectListener;
import app.util.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class PlanSelectViewModel extends BaseViewModel<PlanDayListService> implements PlanDaySelectListener {
    public PlanDayAdapter adapter;

    /**
     * Set back to true each time the list restarts from page 1, both in the search click and on
     * the refresh event.
     */
    public ObservableField<Boolean> canLoadMore = new ObservableField<>(true);
    public BindingCommand moreCommand = new BindingCommand(new ReloadListAction2(this));
    public BindingCommand itemCommand = new BindingCommand(new ListRefreshAction5(this));
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * While this holds the default text "请选择", a tapped day is handed back over EventBus rather
     * than opening the platform page; see onPlanDaySelected.
     */
    public ObservableField<String> selectedTitle = new ObservableField<>("请选择");
    /**
     * planId and date are read on every loadPage call, so they must hold their values before the
     * first page is requested.
     */
    public String planId;
    public String date;

    public PlanSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanDayListService.class);
        adapter = new PlanDayAdapter(context);
        adapter.setViewModel(this);
    }

    /**
     * Asks for one page of AppConfig.pageSize items. The call runs on the io scheduler and its
     * result is handled on the main thread. The subscription is dropped when the activity is
     * destroyed, so the callback never touches a closed screen.
     */
    public void loadPage(int page) {
        ((PlanDayListService) getService()).listPlanDaysByType(planId, keyword.get(), date, page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PlanDayListCallback8(this, page));
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // The mode is chosen by comparing the title text. With the default title, the day goes
        // back as a DaySelected event and this screen closes; any other title opens the day's
        // platform page with its details in a bundle.
        if ("请选择".equals(selectedTitle.get())) {
            EventBus.getDefault().post(new EventMessage(EventMessageType.DaySelected, planDay));
            AppManager.getAppManager().finishActivity();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", planDay.getId());
            bundle.putString("station", planDay.getStation());
            // A null check status is passed as an empty string, so the receiver gets "" and not
            // the text "null".
            Integer checkStatus = planDay.getCheckStatus();
            bundle.putString("checkStatus", checkStatus != null ? Integer.toString(checkStatus) : "");
            bundle.putString("address", planDay.getAddress());
            bundle.putString("latitude", planDay.getLatitude());
            bundle.putString("longitude", planDay.getLongitude());
            // Without a task type the bundle simply has no taskTypeId key.
            if (planDay.getTaskType() != null) {
                bundle.putString("taskTypeId", planDay.getTaskType().getId());
            }
            // The start date travels through a static field of PlanDayViewModel3 rather than the
            // bundle, so it is set before the activity starts.
            PlanDayViewModel3.currentDate = planDay.getStartDate();
            startActivity(PlanPlatformActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Any other message type is ignored. The rows are cleared and the adapter notified before
        // page 1 is requested, so the list shows empty rather than stale data while the call runs.
        if (eventMessage.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            adapter.getPlanDays().clear();
            adapter.notifyDataSetChanged();
            canLoadMore.set(true);
            loadPage(1);
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        keyword.addOnPropertyChangedCallback(new ClearSearchListener(this));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // This does the same reset as the refresh event, and also hides the keyboard
                // through the clicked view's window before reloading page 1.
                adapter.getPlanDays().clear();
                adapter.notifyDataSetChanged();
                canLoadMore.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Drives a daily plan list in which ArrivingStationAdapter holds the rows and reports four kinds
 * of row action back to this view model, which turns each into navigation or a map chooser. Rows
 * are fetched page by page through loadPage, and PlanDayCallback handles the results. Nothing
 * loads on construction; loading happens only on a search click or a LISTNEEDREFREASH_Daily event.
 * EventBus registration spans onCreateView to onDestroyView, so refresh events arrive only while
 * the view exists.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ArrivingStationAdapter;
import app.api.PlanDayListService;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlanDutyListActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanDayListViewModel extends BaseViewModel<PlanDayListService> implements PlanDaySelectListener, StringPairListener, PlanDayRemoveListener, PlanDayCompleteListener {

    /**
     * loadPage compares this value, and only "监理检查" changes the query, so this initial value keeps
     * the user filter on.
     */
    public ObservableField<String> typeLabel = new ObservableField("到岗到位");
    public ArrivingStationAdapter planDayModel;
    public ObservableField<Boolean> refreshing = new ObservableField<Boolean>(true);
    public BindingCommand signInCommand = new BindingCommand(new RefreshAction3(this));
    public BindingCommand detailCommand = new BindingCommand(new ScrollLoadListener(this));


    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> dutyTypeLabel=new ObservableField("请选择");

    public String queryType;

    public PlanDayListViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, PlanDayListService.class);
        queryType="2";
        planDayModel = new ArrivingStationAdapter(context);
        planDayModel.setStationListener(this);
        planDayModel.setNoticeListener(this);
        planDayModel.setPlanListener(this);
        planDayModel.setAttachListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;

            case R.id.tv_search:
                // The rows are emptied before page 1 is requested so that results from the
                // previous keyword do not mix with the new ones; refreshing raises the indicator.
                planDayModel.getPlanDays().clear();
                planDayModel.notifyDataSetChanged();
                refreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);

                loadPage(1);
                break;

        }
    }

    /**
     * Fetches page i of plan days for the current calendar day, from 00:00:00 to 23:59:59 in the
     * device's default time zone, filtered by keyword and queryType. The user id is sent as null
     * when typeLabel is "監理检查"; otherwise it comes from AppConfig.currentUser, which must then be
     * set.
     */
    public void loadPage(int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Date tomorrow = new Date(now.getTime() + 86400000L);
        String id = AppConfig.currentUser.getId();
        if ("监理检查".equals(typeLabel.get())) {
            id = null;
        }
        PlanDayListService service = getService();
        // PlanDayCallback receives the page number, and the stream is bound to the activity's
        // DESTROY event.
        service.listPlanDaysByUserId1(id
                , simpleDateFormat.format(new Date()) + " 00:00:00"
                , simpleDateFormat.format(new Date()) + " 23:59:59"
                ,keyword.get()
                ,queryType
                , i, AppConfig.pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayCallback(this, i));
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        // This registration pairs with the unregister in onDestroyView; without that unregister
        // EventBus would keep holding this view model.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        Bundle bundle = new Bundle();
        bundle.putString("planDayId", planDay.getId());
        bundle.putInt("arriveType", 0);
        startActivity(PlanSignInOutActivity.class, bundle);
    }


    @Override
    public void onStringPairAction(String v1, String v2) {
        // Navigation needs both strings to be non-empty; v1 is passed as the first coordinate and
        // v2 as the second, each parsed as a double.
        if (!TextUtils.isEmpty(v2) && !TextUtils.isEmpty(v1)) {
            NavigationHelper navigationHelper = new NavigationHelper(context);
            // Non-empty text that is not a number throws NumberFormatException.
            navigationHelper.showMapChooser(Double.parseDouble(v1), Double.parseDouble(v2), "");
        } else {
            showToast("坐标为空无法导航");
        }
    }

    @Override
    public void onPlanDayComplete(PlanDay planDay) {
        Bundle bundle = new Bundle();
        bundle.putString("id", planDay.getId());
        startActivity(PlanDetailActivity.class, bundle);
    }

    @Override
    public void onPlanDayRemove(PlanDay planDay) {
        // A null plan day is ignored and no screen opens.
        if (planDay != null) {
            Bundle bundle = new Bundle();
            bundle.putString("planDayId", planDay.getId());
            bundle.putString("latitude", planDay.getLatitude());
            bundle.putString("longitude", planDay.getLongitude());
            Dictionary tt = planDay.getTaskType();
            // A plan day without a task type sends an empty string instead of null for taskTypeId.
            bundle.putString("taskTypeId", tt != null ? tt.getId() : "");
            bundle.putString("type", "到岗到位");
            startActivity(PlanDutyListActivity.class, bundle);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Only the daily-list refresh message is handled, and it repeats the search reset: clear
        // the rows, raise the indicator and request page 1.
        if (eventMessage.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            planDayModel.getPlanDays().clear();
            planDayModel.notifyDataSetChanged();
            refreshing.set(true);
            loadPage(1);
        }
    }
}

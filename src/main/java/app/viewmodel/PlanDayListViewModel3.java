/*
 * Drives the list of today's plan days. loadPlanDays asks PlanDayListService for one page within
 * the current date, filtered by keyword and status, and hands the reply to DayListCallback. The
 * InspectionAdapter reports taps through the listener methods, which open the task outline, the
 * plan detail or a map chooser. A search and a daily refresh event both clear the list and reload
 * page 1. EventBus registration lasts from onCreateView to onDestroyView, so refresh events only
 * arrive while the view exists.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.PlanDayListService;
import app.adapter.InspectionAdapter;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckTaskOutlineActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

public class PlanDayListViewModel3 extends BaseViewModel<PlanDayListService>
        implements PlanDaySelectListener, StringPairListener, PlanDayCompleteListener {
    /**
     * Starts true so the list shows as loading before the first reply; each reload sets it back to
     * true.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public InspectionAdapter planDayListModel;
    public BindingCommand dayClickCommand = new BindingCommand<>(new ReloadAction10(this));
    public BindingCommand searchCommand = new BindingCommand<>(new PageScrollAction2(this));

    public ObservableField<String> typeName = new ObservableField<>("监督检查");
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("请选择");

    /**
     * Status filter sent with every list request; nothing shown here changes it.
     */
    public String status = "2";


    public PlanDayListViewModel3(Context context, BaseActivity act) {
        super(context, act, PlanDayListService.class);
        planDayListModel = new InspectionAdapter(context);
        planDayListModel.setStationListener(this);
        planDayListModel.setPlanListener(this);
        planDayListModel.setAttachListener(this);
        planDayListModel.setModifyListener(new app.viewmodel.PlanDaySelectListener(this));
    }


    public void loadPlanDays(int page) {
        // Both bounds come from the device's current day, so the request covers midnight to
        // 23:59:59 of that day only.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = format.format(new Date()) + " 00:00:00";
        String endDate = format.format(new Date()) + " 23:59:59";
        // The request runs on the IO scheduler, and the reply is handled on the main thread. The
        // subscription ends when the activity is destroyed.
        getService().listPlanDays(startDate, endDate, keyword.get(), status, page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DayListCallback(this,page));
    }

    @Override

    public void onPlanDaySelected(PlanDay planDay) {
        Bundle bundle = new Bundle();
        bundle.putString("latitude", planDay.getLatitude());
        bundle.putString("longitude", planDay.getLongitude());
        bundle.putString("planDayId", planDay.getId());
        //检查种类
        if (planDay.getTaskType() != null) {
            bundle.putString("taskTypeId", planDay.getTaskType().getId());
        }
        bundle.putString("type", typeName.get());
        startActivity(CheckTaskOutlineActivity.class, bundle);

    }

    @Override
    public void onStringPairAction(String lng, String lat) {
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            // Arguments arrive as (lng, lat) and are passed on in that order. A coordinate that is
            // not numeric makes parseDouble throw NumberFormatException.
            new NavigationHelper(context).showMapChooser(Double.parseDouble(lng), Double.parseDouble(lat), "");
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        // Only the daily refresh message triggers a reload; all other message types are ignored.
        if (message.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            planDayListModel.getPlanDays().clear();
            planDayListModel.notifyDataSetChanged();
            loading.set(true);
            loadPlanDays(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Clearing the list before the request keeps old rows from showing while page 1
                // loads.
                planDayListModel.getPlanDays().clear();
                planDayListModel.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPlanDays(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}

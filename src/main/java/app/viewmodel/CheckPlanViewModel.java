/*
 * Drives a paged, keyword-searchable list of check plans. loadPage asks the service for one page
 * and hands the result to CheckPlanCallback on the main thread. The adapter built in the
 * constructor calls back into this object for item taps, plan-day taps, map navigation and
 * reports, and each of these packs the chosen plan day into a Bundle and opens the matching
 * screen. The title field is the shared state that decides which task type and arrive type are
 * sent onward, so setting it changes what later taps send.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.CheckTaskAdapter;
import app.api.ReservedApi;
import app.callback.CheckPlanListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckTaskOutlineActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.CheckPlan;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 稽查任务
 */
public class CheckPlanViewModel extends BaseViewModel<ReservedApi> implements StringPairListener, CheckPlanListener, PlanDaySelectListener {
    /**
     * Besides the header text, its value selects the arriveType sent to the sign-in screen and the
     * type sent to the task outline screen.
     */
    public ObservableField<String> title = new ObservableField<>("稽查计划");//页面标题
    public ObservableField<String> keyword = new ObservableField<>("");//关键字
    public ObservableField<Boolean> loading = new ObservableField<>(true);//加载动画
    public BindingCommand backCommand = new BindingCommand<>(new ResetSearchAction(this));
    public BindingCommand searchCommand = new BindingCommand<>(new ArriveStationLoadMoreAction(this));
    public CheckTaskAdapter adapter;

    public CheckPlanViewModel(Context context, BaseActivity activity) {
        super(context, activity, ReservedApi.class);
        adapter = new CheckTaskAdapter(context);
        adapter.setCheckViewModel(this);
        adapter.setPlanViewModel(this);
        adapter.setPhotoViewModel(this);
        adapter.setReportViewModel(planDay -> {
            Bundle bundle = new Bundle();
            bundle.putString("planDayId", planDay.getId());
            // A null title gives 2, the exact title 专业督查任务 gives 6, any title containing 监理 gives
            // 5, and every other title gives 2, so the default 稽查计划 sends 2.
            bundle.putInt("arriveType", Objects.isNull(title.get()) ? 2 : title.get().equals("专业督查任务") ? 6 : title.get().contains("监理") ? 5 : 2);
            startActivity(PlanSignInOutActivity.class, bundle);
        });
    }

    /**
     * The request runs on the io scheduler, the result is delivered on the main thread, and the
     * subscription ends when the activity is destroyed; pageIndex goes to the callback so it knows
     * which page arrived.
     */
    public void loadPage(int pageIndex) {
        getService().listCheckPlans(keyword.get(), pageIndex, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CheckPlanCallback(this, pageIndex));
    }

    //点击条目进行关联计划
    @Override
    public void onCheckPlanSelected(CheckPlan checkPlan) {
        Bundle b = new Bundle();
        // A plan without a plan day is ignored, so the tap does nothing.
        if (Objects.nonNull(checkPlan.getPlanDay())) {
            b.putString("id", checkPlan.getPlanDay().getId());
            // A null check status is sent as an empty string rather than left out.
            b.putString("checkStatus", null == checkPlan.getPlanDay().getCheckStatus() ? "" : Integer.toString(checkPlan.getPlanDay().getCheckStatus()));
            b.putString("station", checkPlan.getPlanDay().getStation());
            b.putString("address", checkPlan.getPlanDay().getAddress());
            b.putString("latitude", checkPlan.getPlanDay().getLatitude());
            b.putString("longitude", checkPlan.getPlanDay().getLongitude());
            if (Objects.nonNull(checkPlan.getPlanDay().getTaskType()))
                b.putString("taskTypeId", checkPlan.getPlanDay().getTaskType().getId());
            // The start date travels through a static field instead of the bundle, so it is set
            // before the detail screen starts.
            PlanDayViewModel3.currentDate = checkPlan.getPlanDay().getStartDate();
            startActivity(PlanDetailActivity.class, b);
        }
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        if (Objects.nonNull(planDay)) {
            Bundle b = new Bundle();
            b.putString("latitude", planDay.getLatitude());
            b.putString("longitude", planDay.getLongitude());
            b.putString("planDayId", planDay.getId());
            if (Objects.nonNull(planDay.getTaskType()))
                b.putString("taskTypeId", planDay.getTaskType().getId());
            String ss = title.get();
            // Both 稽查计划 and 稽查任务 map to 稽查计划, 专业督查任务 maps to 专业督查, and any other title, including
            // null, maps to 监理检查.
            if ("稽查计划".equals(ss) || "稽查任务".equals(ss))
                b.putString("type", "稽查计划");
            else
                b.putString("type", "专业督查任务".equals(ss) ? "专业督查" : "监理检查");
            startActivity(CheckTaskOutlineActivity.class, b);
        }
    }

    @Override
    public void onStringPairAction(String longitude, String latitude) {
        // Both coordinates must be non-empty; text that is not a number would make parseDouble
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            NavigationHelper navigationHelper = new NavigationHelper(context);
            navigationHelper.showMapChooser(Double.parseDouble(longitude), Double.parseDouble(latitude), "");
        } else showToast("坐标为空无法导航");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // The old rows are removed and redrawn before page 1 is requested, so results for
                // the new keyword start from an empty list.
                adapter.getCheckPlans().clear();
                adapter.notifyDataSetChanged();
                //隐藏软件盘
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

}

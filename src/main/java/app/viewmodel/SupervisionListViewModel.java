/*
 * Backs a list of today's supervision plan days that is not tied to a user. loadPlans fetches one
 * page filtered by keyword and status and hands it to PlanDayListCallback, and the adapter sends
 * station, plan, attachment and modify taps back to open the task outline, plan detail or map
 * chooser. A daily refresh event from EventBus and the search button both clear the list and load
 * page 1. In onCreateView the keyword field also gets a ListRefreshCallback, so keyword edits
 * reach that callback.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.InspectionAdapter;
import app.api.PlanDayListService;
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
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SupervisionListViewModel extends BaseViewModel<PlanDayListService> implements PlanDaySelectListener, StringPairListener, PlanDayCompleteListener {
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand<>(new ResetSearchAction3(this));
    public BindingCommand backCommand = new BindingCommand<>(new LoadMoreAction(this));
    //类型
    public ObservableField<String> typeName = new ObservableField<>("监督检查");
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> typeHint = new ObservableField<>("请选择");
    /**
     * Sent unchanged as the status filter on every request.
     */
    public String status = "2";
    public InspectionAdapter adapter;

    public SupervisionListViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanDayListService.class);
        adapter = new InspectionAdapter(context);
        adapter.setStationListener(this);
        adapter.setPlanListener(this);
        adapter.setAttachListener(this);
        // Modify taps go to a separate PlanDayClickAction, while the other three adapter events
        // call this class directly.
        adapter.setModifyListener(new PlanDayClickAction(this));
    }

    public void loadPlans(int pageIndex) {
        // The date range covers the current device day from 00:00:00 to 23:59:59; unlike
        // PlanListViewModel, no user id is sent.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        ((PlanDayListService) getService()).listPlanDays(format.format(new Date()) + " 00:00:00", format.format(new Date()) + " 23:59:59", keyword.get(), status, pageIndex, AppConfig.pageSize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PlanDayListCallback(this, pageIndex));
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // Unlike the coordinate handler, planDay is not null-checked here, so the adapter must
        // pass a non-null plan day.
        Bundle b = new Bundle();
        b.putString("latitude", planDay.getLatitude());
        b.putString("longitude", planDay.getLongitude());
        b.putString("planDayId", planDay.getId());
        if (Objects.nonNull(planDay.getTaskType()))
            b.putString("taskTypeId", planDay.getTaskType().getId());
        b.putString("type", typeName.get());
        startActivity(CheckTaskOutlineActivity.class, b);
    }

    @Override
    public void onStringPairAction(String longitude, String latitude) {
        // Both coordinates must be non-empty; non-numeric text would make parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            NavigationHelper navigationHelper = new NavigationHelper(context);
            navigationHelper.showMapChooser(Double.parseDouble(longitude), Double.parseDouble(latitude), "");
        } else showToast("坐标为空无法导航");
    }


    @Override
    public void onPlanDayComplete(PlanDay planDay) {
        Bundle b = new Bundle();
        b.putString("id", planDay.getId());
        startActivity(PlanDetailActivity.class, b);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage event) {
        if (event.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            // The list is emptied and redrawn and the loading flag set before page 1 is requested.
            adapter.getPlanDays().clear();
            adapter.notifyDataSetChanged();
            loading.set(true);
            loadPlans(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                adapter.getPlanDays().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPlans(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Attached here rather than in the constructor, so keyword changes are observed only once
        // the view has been created.
        keyword.addOnPropertyChangedCallback(new ListRefreshCallback(this));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}

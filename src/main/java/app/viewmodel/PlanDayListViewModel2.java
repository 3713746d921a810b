/*
 * Shows today's plan days for the logged-in user, filtered by keyword and status, with paging
 * through a list callback. The adapter reports row actions back here: sign in/out, map navigation,
 * opening details and the manager-only operation screen. While the view exists, EventBus messages
 * either reload the list or close the current screen after a short delay. Searches and refresh
 * events clear the adapter before loading page 1.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PlanDayAdapter2;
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
import com.fendalio.gkpttj.activity.PlanOperationActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class PlanDayListViewModel2 extends
        BaseViewModel<PlanDayListService> implements PlanDaySelectListener,
    StringPairListener,
    PlanDayRemoveListener,
    PlanDayCompleteListener
{

    /**
     * Starts true because the screen opens in a loading state.
     */
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);
    //搜索命令
    public BindingCommand searchCommand = new BindingCommand(new ResetListAction3(this));
    //重置命令
    public BindingCommand resetCommand = new BindingCommand(new PageLoadAction6(this));
    //输入的关键字
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> selectText = new ObservableField<>("请选择");
    public PlanDayAdapter2 adapter;
    /**
     * Sent unchanged as the status filter on every query.
     */
    public String statusType = "2";
    /**
     * The constructor only wires the adapter and starts no request. Loading begins with the
     * commands, a search or a refresh event.
     */
    public PlanDayListViewModel2(Context context,BaseActivity baseActivity) {
        super(context, baseActivity, PlanDayListService.class);

        adapter = new PlanDayAdapter2(context);
        // This object acts as all four row listeners, so every row action lands in the methods
        // below.
        adapter.setListener(this);
        adapter.setDayListener(this);
        adapter.setPlanListener(this);
        adapter.setItemListener(this);
    }

    public void loadPlans(int pageNum) {

        // Both bounds use today's date. A date D gives "D 00:00:00" to "D 23:59:59", so only plans
        // from that day are listed.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // This needs a logged-in current user, since its id is read here.
        getService().listPlanDaysByUserId(AppConfig.currentUser.getId(),
                format.format(new Date()) + " 00:00:00",
                format.format(new Date()) + " 23:59:59",
                keyword.get(), statusType,pageNum, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayListCallback4(this,pageNum));
    }

    @Override
    public void onPlanDaySelected(PlanDay item) {

        Bundle bundle = new Bundle();
        bundle.putString("planDayId", item.getId());
        // Arrival type 1 is passed unchanged to the sign-in/out screen.
        bundle.putInt("arriveType", 1);

        startActivity(PlanSignInOutActivity.class, bundle);
    }

    @Override
    public void onStringPairAction(String one, String two) {

        // Both coordinate strings must be non-empty. They are parsed as doubles and passed to the
        // map chooser in the order received.
        if(!TextUtils.isEmpty(two) && !TextUtils.isEmpty(one)) {
            NavigationHelper navigationHelper = new NavigationHelper(context);
            navigationHelper.showMapChooser(Double.parseDouble(one), Double.parseDouble(two), "");
        } else {
            showToast("坐标为空无法导航");
        }

    }

    @Override
    public void onPlanDayComplete(PlanDay item) {

        Bundle bundle = new Bundle();
        bundle.putString("id",item.getId());

        startActivity(PlanDetailActivity.class, bundle);
    }

    @Override
    public void onPlanDayRemove(PlanDay item) {

        // Only a user listed among the plan's work managers may open the operation screen. Ids are
        // compared by equality.
        Boolean hasManage2 = false;
        List<SysUser> workMangers = item.getWorkMangers();
        if (workMangers != null) {
            for (SysUser user : workMangers) {
                if (user.getId().equals(AppConfig.currentUser.getId())) {
                    hasManage2 = true;
                    break;
                }
            }
        }

        if (hasManage2) {
            // The plan's start date is set on a static field of another view model before launch,
            // for the operation flow to read.
            PlanTaskViewModel.lastSignTime = item.getStartDate();
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            // The whole plan day is sent as a serializable extra along with its id.
            bundle.putSerializable("planDay", item);
            startActivity(PlanOperationActivity.class, bundle);
        } else {
            showToast("只有工作负责人可以操作");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage em) {


        // Three event types are handled and all others are ignored. The to-do refresh closes a
        // screen; the other two reload this list.
        if (em.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily ||
                em.getMessage() == EventMessageType.LISTNEEDREFREASH_ToDo ||
                em.getMessage() == EventMessageType.SIGN_ARRIVE) {

            if (em.getMessage() == EventMessageType.LISTNEEDREFREASH_ToDo) {
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) {
                        // The activity is captured when the event arrives, so after the 200 ms
                        // delay that screen is closed, not whatever is on top by then.
                        e.onNext(AppManager.getAppManager().currentActivity());
                    }
                }).delay(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object o) {
                        AppManager.getAppManager().finishActivity((Activity)o);
                    }
                });
            } else {
                // Clearing first makes the reload of page 1 replace the list instead of adding to
                // it.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                loadPlans(1);
            }
        }
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadPlans(1);
                break;
        }
    }

    @Override
    public void onCreateView() {
        // Registering in the create-view step and unregistering in the destroy-view step keeps the
        // event handler active only while the view exists.
        super.onCreateView();
        /* Register EventBus */
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /* Unregister EventBus */
        EventBus.getDefault().unregister(this);
    }
}

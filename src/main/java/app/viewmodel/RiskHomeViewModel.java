/*
 * Drives the risk home screen. On construction it fires three task queries against
 * RiskRunQueryApi, each filtered by a different process key and handed to its own callback that
 * receives this view model. Tapping a notice in the adapter opens its detail screen, and tile
 * clicks open list screens with a type extra. EventBus messages either refresh the address text or
 * rerun all three queries, and the subscription lives from onCreateView to onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.GridRiskAuditListActivity;
import com.fendalio.gkpttj.activity.GridRiskDetailActivity;
import com.fendalio.gkpttj.activity.NoticeActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.RiskRunNoticeAdapter;
import app.api.RiskRunQueryApi;
import app.callback.RiskRunNoticeListener;

import org.greenrobot.eventbus.ThreadMode;

public class RiskHomeViewModel extends BaseViewModel<RiskRunQueryApi> implements RiskRunNoticeListener {
    public String code;
    /**
     * Bindable view state: the notice, image grid, change-record, detail and content sections
     * start shown, while the empty, error and loading states start hidden.
     */
    public ObservableField<Boolean> showNotice = new ObservableField<>(true);
    public ObservableField<Boolean> showImageGrid = new ObservableField<>(true);
    public ObservableField<Boolean> changeRecordField = new ObservableField<>(true);
    public ObservableField<Boolean> showDetail = new ObservableField<>(true);
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> typeText = new ObservableField<>("");
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);
    public ObservableField<Boolean> showContent = new ObservableField<>(true);
    public ObservableField<String> summary = new ObservableField<>("");

    public RiskRunNoticeAdapter noticeAdapter;

    public RiskHomeViewModel(Context context, BaseActivity activity) {
        super(context, activity, RiskRunQueryApi.class);
        // The adapter gets this view model as its listener, so notice taps arrive at
        // onRiskRunNoticeSelected.
        noticeAdapter = new RiskRunNoticeAdapter(context);
        noticeAdapter.setListener(this);
        loadRiskNotices();
        loadBasicRiskRun();
        loadRiskPlanNotices();
    }

    public void loadRiskNotices() {
        // The process keys go as one comma-separated string, and page 1 with a page size of
        // Integer.MAX_VALUE asks for every matching task in a single page.
        getService().queryRiskRunTasks("RiskManageProcess,CityRiskRunNoticeProcess,CityRiskFeedbackProcess", "01", 1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new TaskCountCallback(this));
    }

    @Override
    public void onRiskRunNoticeSelected(RiskRunNotice riskRunNotice) {
        Bundle bundle = new Bundle();
        // Only the notice id is passed, under the key "id".
        bundle.putString("id", riskRunNotice.getId());
        startActivity(GridRiskDetailActivity.class, bundle);
    }

    public void loadBasicRiskRun() {
        // Same query shape as loadRiskNotices, but for a single process key and with results going
        // to a different callback.
        getService().queryRiskRunTasks("BasicRiskRunProcess", "01", 1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ActivitiTaskCountCallback(this));
    }

    public void loadRiskPlanNotices() {

        getService().queryRiskRunTasks("riskPlanNoticeProcess", "01", 1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ActivitiTaskCountCallback2(this));
    }

    /**
     * Runs on the main thread, where the bound address field is set and the queries are started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage event) {
        // Message types other than these two are ignored.
        switch (event.getMessage()) {
            case ADDRESSGET:
                // The address comes from shared preferences under "address"; the event itself
                // carries none.
                addressText.set(SPUtil.getString("address"));
                break;
            case LISTNEEDREFREASH_ToDo:
                // Reruns the same three queries that the constructor starts.
                loadRiskNotices();
                loadBasicRiskRun();
                loadRiskPlanNotices();
                break;
        }

    }
@Override
    public void onClick(View view) {
    // One bundle is built per click, and the notice icon does not use it. rl_1 stores "type" as an
    // int, while the other tiles store it as a string naming the risk category, so each receiving
    // screen must read the key with the matching type.
    Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_notice:// 通知
                startActivity(NoticeActivity.class);
                break;
            case R.id.rl_1:
                bundle.putInt("type", 1);
                startActivity(PlatformActivity.class, bundle);
                break;
            case R.id.rl_2://电网风险
                bundle.putString("type", "电网运行风险预警管控");
                startActivity(GridRiskAuditListActivity.class, bundle);
                break;
            case R.id.rl_3://生产风险
                bundle.putString("type", "生产作业风险预警管控");
                startActivity(GridRiskAuditListActivity.class, bundle);
                break;
            case R.id.rl_4://变电
                bundle.putString("type", "输变电工程施工风险预警管控");
                startActivity(GridRiskAuditListActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        // Must stay paired with the unregister in onDestroyView, because EventBus keeps delivering
        // to this subscriber until it is unregistered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

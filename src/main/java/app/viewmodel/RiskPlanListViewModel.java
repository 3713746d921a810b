/*
 * Lists risk warning notices page by page, filtered by an optional warning code typed into
 * keyword. A search click or a PROJECTLISTNEEDREFREASH event clears the adapter, sets loading and
 * requests page 1. Tapping a notice opens its detail screen. loadPage builds a JSON filter and
 * hands each page to RiskPlanNoticeCallback together with its page number.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.RiskPlanNoticeAdapter;
import app.api.RiskPlanQueryApi;
import app.callback.RiskPlanNoticeListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanRiskDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RiskPlanListViewModel extends BaseViewModel<RiskPlanQueryApi> implements RiskPlanNoticeListener {

    public ObservableField<Boolean> loading = new ObservableField<>(true);//列表等待状态
    public BindingCommand searchCommand = new BindingCommand(new ResetAction4(this));//搜索按钮
    public BindingCommand clickCommand = new BindingCommand(new PagedLoadAction(this));//上拉加载
    public ObservableField<String> keyword = new ObservableField<>("");//搜索关键字

    public RiskPlanNoticeAdapter adapter;//风险预警通知书列表加载器

    public RiskPlanListViewModel(Context context, BaseActivity activity) {
        super(context, activity, RiskPlanQueryApi.class);
        adapter = new RiskPlanNoticeAdapter(context);
        adapter.setListener(this);
        // The first page is requested at construction, before onCreateView makes the register call.
        loadPage(1);
    }

    /**
     * Runs on the main thread, so the adapter is cleared directly; other message types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        if (message.getMessage() == EventMessageType.PROJECTLISTNEEDREFREASH) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            loading.set(true);
            loadPage(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Old rows are removed before the new query goes out, so the list stays empty
                // while page 1 loads.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);
                break;
        }

    }

    @Override
    public void onRiskPlanNoticeSelected(RiskPlanNotice item) {
        //开启预警通知书详情页
        Bundle bundle = new Bundle();
        // The detail screen receives the notice id under the key "id".
        bundle.putString("id", item.getId());
        startActivity(PlanRiskDetailActivity.class, bundle);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with the unregister call in onDestroyView. Keep both or neither.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The page size is AppConfig.pageSize, and the callback also receives pageNo.
     */
    public void loadPage(int pageNo) {
        String api;
        // TextUtils.isEmpty covers null as well as "", and both send {}. JSONObject.quote wraps
        // and escapes the keyword, so AB12 yields {"warnCode":"AB12"} followed by a space.
        if (!TextUtils.isEmpty(this.keyword.get()))
            api = "{\"warnCode\":" + JSONObject.quote(this.keyword.get()) + "} ";
        else
            api = "{}";
        //查询  风险预警通知书
        ((RiskPlanQueryApi) getService())
                .queryRiskPlanNotices(api, pageNo, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //使用RxLifecycle,使subscription和activity生命周期同步
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskPlanNoticeCallback(this, pageNo));

    }
}

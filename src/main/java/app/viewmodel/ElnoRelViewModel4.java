/*
 * Backs a searchable, selectable list of plan weeks. loadWeeks fetches one page filtered by planId
 * and the search text. Tapping a row opens a detail screen, and the confirm button posts the
 * adapter's selected items over EventBus before closing. The list is cleared and reloaded from
 * page 1 on a search click and when a LISTNEEDREFREASH_Daily event arrives, such as the one
 * SaveResultCallback7 posts after a save. Events can only be received between onCreateView and
 * onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ElnoRelSelectAdapter;
import app.api.SurveyPlanApi;
import app.callback.ElnoRelSelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//临时计划选择列表的viewModel
public class ElnoRelViewModel4 extends BaseViewModel<SurveyPlanApi> implements ElnoRelSelectListener {
    public String planId;
    public ObservableField<Boolean> loading = new ObservableField<>(true);//列表是否等待
    public BindingCommand refreshCommand = new BindingCommand<>(new ClearSearchAction(this)); //刷新命令
    public BindingCommand loadMoreCommand = new BindingCommand<>(new LoadMoreAction7(this)); //加载更多命令
    public ObservableField<String> searchText = new ObservableField<>(""); //搜索的内容
    public ObservableField<String> hintText = new ObservableField<>("请选择"); //选择提示文本
    public String keyword;
    public String type;
    public ElnoRelSelectAdapter adapter;


    /**
     * The adapter reports row taps back to this view model through onWeekSelected.
     */
    public ElnoRelViewModel4(Context context, BaseActivity activity) {
        super(context, activity, SurveyPlanApi.class);
        adapter = new ElnoRelSelectAdapter(context);
        adapter.setItemListener(this);
    }

    //加载临时计划
    public void loadWeeks(final int page) {
        // The request runs on the io scheduler and results arrive on the main thread. Binding to
        // DESTROY ends the stream when the activity is destroyed, so ElnoRelListCallback2 does not
        // update a dead screen. The search text is read at call time.
        getService()
                .listPlanWeeksByStatus(planId, "2", searchText.get(), "", "", "", page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ElnoRelListCallback2(this, page));
    }

    //临时计划点击的响应事件
    @Override
    public void onWeekSelected(ElnoRel week) {
        Bundle bundle = new Bundle();
        // The detail screen receives the week id plus a fixed type label.
        bundle.putString("id", week.getId());
        bundle.putString("type", "临时计划详情");
        startActivity(ElnoRelDetailActivity.class, bundle);
    }

    //从EventBus中获取message
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        //这里做列表自动刷新的
        if (msg.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            // Clearing and notifying before the reload empties the list at once, and loading=true
            // shows the wait state until page 1 returns.
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            loading.set(true);
            loadWeeks(1);
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        //这里注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // This unregister pairs with the register in onCreateView; without it the bus would keep a
        // reference to this view model and deliver to it after its view is gone.
        super.onDestroyView();
        //这里解注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:          //点击确定按钮后
                // Posting before finishing hands the selected items to any WeekSelected subscriber
                // while this screen closes.
                EventBus.getDefault().post(new EventMessage(EventMessageType.WeekSelected, adapter.getSelectedItems()));
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:     //搜索点击
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                //隐藏键盘
                KeyboardUtils.hideSoftKeyboard(context,view);
                loadWeeks(1);
                break;
            default:break;
        }
    }
}

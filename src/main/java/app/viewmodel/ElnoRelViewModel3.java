/*
 * Lists the week outputs of one plan (planId) with status "2", filtered by the search text and
 * paged by AppConfig.pageSize; each page number is passed on to ElnoRelListCallback. Selecting a
 * row opens the detail screen, editing opens the survey screen with the row's address and station,
 * and completing opens the sign-in/out screen. The list reloads from page 1 either when the search
 * button is pressed or when the EventBus delivers LISTNEEDREFREASH_Daily. Bus registration spans
 * onCreateView to onDestroyView, so events arrive only while the view exists.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ElnoRelForSurveyAdapter;
import app.api.SurveyPlanApi;
import app.callback.ElnoRelCompleteListener;
import app.callback.ElnoRelEditListener;
import app.callback.ElnoRelSelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 *
 *描述：计划周产出ViewModel
 */

public class ElnoRelViewModel3 extends BaseViewModel<SurveyPlanApi> implements ElnoRelSelectListener, ElnoRelEditListener, ElnoRelCompleteListener{
    /**
     * Must be set before loadWeeks runs, since it is sent as the first query argument.
     */
    public String planId;
    public ElnoRelForSurveyAdapter weekList;
    //是否正在刷新
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);

    public ElnoRelViewModel3(Context context, BaseActivity activity) {
        super(context,activity, SurveyPlanApi.class);
        //初始化任务管理器
        weekList=new ElnoRelForSurveyAdapter(context);
        // All three adapter callbacks point at this object, which implements the select, edit and
        // complete listener interfaces.
        weekList.setItemListener(this);
        weekList.setSurveyListener(this);
        weekList.setAnswerListener(this);
    }

    public BindingCommand detailCommand = new BindingCommand(new ResetListAction7(this));
    public BindingCommand surveyCommand = new BindingCommand(new ItemPagingAction(this));
    //搜索框文字
    public ObservableField<String> searchText = new ObservableField<>("");
    //查询——加载列表
    public void loadWeeks(int pageNumber) {
        ((SurveyPlanApi) getService())
                .listPlanWeeksByStatus(planId, "2",searchText.get(), "", "", "", pageNumber, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))//执行中因退出界面则终止
                .subscribe(new ElnoRelListCallback(this,pageNumber));
    }
    //查看计划详情
    @Override
    public void onWeekSelected(ElnoRel week) {
        Bundle bundle = new Bundle();
        bundle.putString("id",week.getId());
        startActivity(ElnoRelDetailActivity.class,bundle);
    }

    //编辑计划周产出
    @Override
    public void onWeekEdit(ElnoRel week) {
        Bundle bundle = new Bundle();
        // The week id goes under the key elnoRelId here, while onWeekSelected uses the key id.
        bundle.putString("elnoRelId",week.getId());//周产出ID
        bundle.putString("address",week.getAddress());
        bundle.putString("station",week.getStation());
        startActivity(PlanSurveyActivity.class,bundle);
    }

    @Override
    public void onWeekComplete(ElnoRel week) {
        Bundle bundle = new Bundle();
        bundle.putString("elnoRelId", week.getId());
        bundle.putString("arrive", "arrive");
        // The literal "arrive" flag and arriveType 4 travel with the week id; their meaning is
        // left to PlanSignInOutActivity.
        bundle.putInt("arriveType",4);
        startActivity(PlanSignInOutActivity.class, bundle);
    }

    //接收事件总线事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        // Only LISTNEEDREFREASH_Daily is handled; any other message falls through the switch and
        // does nothing.
        switch (message.getMessage()) {
            case LISTNEEDREFREASH_Daily://需要更新listview
                // Same reset as the search button: clear the rows, notify, show refreshing, then
                // reload page 1.
                weekList.getItems().clear();
                weekList.notifyDataSetChanged();
                refreshing.set(true);
                loadWeeks(1);
                break;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_search://点击搜索按钮
                //清除现有数据
                weekList.getItems().clear();
                //刷新数据
                weekList.notifyDataSetChanged();
                refreshing.set(true);
                //收起键盘
                KeyboardUtils.hideSoftKeyboard(context,view);
                loadWeeks(1);
                break;
        }
    }

    //创建View的时候注册事件总线
    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registering after super lets the bus call getFromEventBus from now on, and
        // ThreadMode.MAIN delivers it on the UI thread, so the adapter is touched there.
        EventBus.getDefault().register(this);
    }

    //销毁View时取消事件注册
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops the bus from keeping this view model and calling it after the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }
}

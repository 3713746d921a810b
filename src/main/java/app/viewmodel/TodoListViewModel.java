package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ActivitiTaskAdapter;
import app.core.AppConfig;
import app.callback.ActivitiTaskListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.HasDoActivity;
import com.fendalio.gkpttj.activity.RiskJobNoticeActivity;
import com.fendalio.gkpttj.activity.RiskRunNoticeActivity;
import com.fendalio.gkpttj.activity.TodoAuditActivity;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ActivitiTaskApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TodoListViewModel extends BaseViewModel<ActivitiTaskApi> implements ActivitiTaskListener {
    /**
     * Starts empty and is passed as the "type" extra to HasDoActivity.
     */
    public ObservableField<String> type = new ObservableField<>("");
    public ActivitiTaskAdapter listHelper;
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand moreCommand = new BindingCommand(new ResetAction2(this));
    public ObservableField<String> subtitle = new ObservableField<>("");

    public BindingCommand itemCommand = new BindingCommand(new PageLoadAction5(this));

    public TodoListViewModel(Context context, BaseActivity activity) {
        super(context, activity,ActivitiTaskApi.class);
        // The adapter is created and given its listener before the first request, so listHelper
        // exists when loadPage runs.
        listHelper = new ActivitiTaskAdapter(context);
        listHelper.setListener(this);
        loadPage(1);
    }

    //根据当前页码，请求相应页数据
    public void loadPage(int page) {
        // Pages are counted from 1; both the constructor and the refresh event ask for page 1.
        getService().queryActivitiTasks("01",page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ActivitiTaskCallback2(this));
    }

    /**
     * 进入待办审核页
     */
    @Override
    public void onTaskSelected(ActivitiTask task) {
        // The bundle stays empty. The task reaches the audit screen only through the static
        // AuditViewModel.currentTask, so that field must be set before startActivity.
        Bundle bundle = new Bundle();
        AuditViewModel.currentTask = task;
        startActivity(TodoAuditActivity.class,bundle);
    }

    /**
     * 进入风险变更执行信息查看页  和 风险管控方案变更查看页
     */
    @Override
    public void onTaskAction(ActivitiTask task) {
        Bundle bundle;
        // The checks run in order on substrings of the process definition id, and an id that
        // matches none opens nothing. Both the RiskManageProcess and the CityRiskRunNoticeProcess
        // case open RiskRunNoticeActivity, and every branch passes processInstanceId as "id".
        if (task.getDefineProcessId().indexOf("RiskManageProcess")>=0){//进入风险管控方案变更查看页
            bundle = new Bundle();
            bundle.putString("id", task.getProcessInstanceId());
            startActivity(RiskRunNoticeActivity.class, bundle);
        }else if(task.getDefineProcessId().indexOf("BasicRiskRunProcess")>=0){//进入风险变更执行信息查看页
            bundle = new Bundle();
            bundle.putString("id", task.getProcessInstanceId());
            startActivity(RiskJobNoticeActivity.class, bundle);
        }else if (task.getDefineProcessId().indexOf("CityRiskRunNoticeProcess")>=0){//只进入风险管控方案变更查看页
            bundle = new Bundle();
            bundle.putString("id", task.getProcessInstanceId());
            startActivity(RiskRunNoticeActivity.class, bundle);
        }
    }

    /**
     * 刷新列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg){
        switch (msg.getMessage()){
            case LISTNEEDREFREASH_ToDo:
                // The list is emptied and redrawn before page 1 is requested, and loading is
                // raised while the page is on its way.
                listHelper.getItems().clear();
                listHelper.notifyDataSetChanged();
                loading.set(true);
                loadPage(1);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration is paired with unregister in onDestroyView, so refresh events reach only a
        // live view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:
                Bundle bundle = new Bundle();
                // type is read at click time, so HasDoActivity gets whatever value the field holds
                // then.
                bundle.putString("type",type.get());
                startActivity(HasDoActivity.class,bundle);
                break;
        }
    }

}

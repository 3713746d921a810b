/*
 * Drives a workflow task list screen. It loads tasks from ActivitiTaskListApi for a set of process
 * keys chosen by the riskType title, fills ActivitiTaskAdapter through ActivitiTaskListCallback,
 * and sends taps to edit, publish, audit or detail screens. riskType has to be set before
 * loadTasks or any tap, because it picks both the query and the target screen. The EventBus
 * handler clears the list and reloads page 1. It only gets events between onCreateView and
 * onDestroyView. Some target screens receive their task through a static field on another view
 * model instead of the Bundle.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ActivitiTaskAdapter;
import app.api.ActivitiTaskListApi;
import app.callback.ActivitiTaskListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.GridRiskAuditActivity;
import com.fendalio.gkpttj.activity.GridRiskDetailActivity;
import com.fendalio.gkpttj.activity.GridRiskEditActivity;
import com.fendalio.gkpttj.activity.GridRiskPublishActivity;
import com.fendalio.gkpttj.activity.JobRiskDetailActivity;
import com.fendalio.gkpttj.activity.JobRiskEditActivity;
import com.fendalio.gkpttj.activity.PlanRiskDetailActivity;
import com.fendalio.gkpttj.activity.PlanRiskEditActivity;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.EventMessage;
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

/**
 *
 *描述：已办风险
 */

public class RiskTaskViewModel2 extends BaseViewModel<ActivitiTaskListApi> implements ActivitiTaskListener {
    //风险管理视图标题
    public ObservableField<String> riskType = new ObservableField<>();
    //是否正在刷新
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);

    /**
     * Field initializers such as refreshCommand run after super returns but before this body, so
     * both commands already exist once construction ends.
     */
    public RiskTaskViewModel2(Context context, BaseActivity activity) {
        super(context,activity, ActivitiTaskListApi.class);
        //初始化风险列表管理器
        adapter=new ActivitiTaskAdapter(context);
        // The adapter reports taps back to onTaskSelected and onTaskAction here.
        adapter.setListener(this);
    }
    /**
     * Each action gets this view model, so it can call loadTasks.
     */
    public BindingCommand refreshCommand = new BindingCommand(new ReloadAction8(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new ListPagingAction(this));
    //搜索框文字
    public ObservableField<String> searchText = new ObservableField<>("");
    //任务列表管理器
    public ActivitiTaskAdapter adapter;
    //查询——加载列表
    public void loadTasks(int pageNumber) {
        // Default process keys, used when riskType matches neither title, including when it is
        // null.
        String str="RiskManageProcess,CityRiskRunNoticeProcess,CityRiskFeedbackProcess";
        // Calling equals on the literal makes a null riskType fall through to the default instead
        // of throwing.
        if("输变电工程施工风险预警管控".equals(riskType.get())){
            str="BasicRiskRunProcess";
        }else if("生产作业风险预警管控".equals(riskType.get())){
            str="riskPlanNoticeProcess";
        }
        ((ActivitiTaskListApi) getService())
                .queryActivitiTaskList(str,"00",pageNumber,Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))//执行中因退出界面则终止
                .subscribe(new ActivitiTaskListCallback(this));
    }


    // 列表点击事件
    @Override
    public void onTaskSelected(ActivitiTask task) {
        // A null task is ignored, so nothing opens.
        if(task != null){
            Bundle bundle ;
            Class<?> activity;
            // activiId picks the branch, and the literal-first equals makes a null id reach the
            // final else.
            if("orderTask".equals(task.getActiviId())){
                bundle = new Bundle();
                // Only this branch and onTaskAction put ids into the Bundle. The publish and audit
                // screens get an empty one.
                bundle.putString("id",task.getNoticeId());//风险通知ID
                bundle.putString("taskId",task.getTaskId());//流程ID
                if("输变电工程施工风险预警管控".equals(riskType.get())){
                    activity = JobRiskEditActivity.class;
                }else if("生产作业风险预警管控".equals(riskType.get())){
                    activity = PlanRiskEditActivity.class;
                }else{
                    activity = GridRiskEditActivity.class;
                }
            }else if("issueTask".equals(task.getActiviId())){
                //下发通知
                bundle = new Bundle();
                // The task is handed over through a static field, which keeps pointing at it after
                // the screen opens.
                TaskPublishViewModel.currentTask = task;
                activity = GridRiskPublishActivity.class;
            }else if("feedbackTask".equals(task.getActiviId())){
                // Feedback tasks open nothing.
                return;
            }else{
                bundle = new Bundle();
                // Any other activiId, null included, opens the audit screen, with the task passed
                // through a static field.
                TaskDeleteViewModel.task = task;
                activity = GridRiskAuditActivity.class;
            }
            startActivity(activity,bundle);
        }
    }

    @Override
    public void onTaskAction(ActivitiTask task) {
        // Unlike onTaskSelected, there is no null check here. A null task throws at getNoticeId.
        Bundle bundle = new Bundle();
        bundle.putString("id",task.getNoticeId());//风险通知ID
        bundle.putString("taskId",task.getTaskId());//流程ID
        //跳转
        Class<?> activity;
        // Same three-way riskType choice as in onTaskSelected, but it leads to the detail screens.
        if("输变电工程施工风险预警管控".equals(riskType.get())){
            activity = JobRiskDetailActivity.class;
        }else if("生产作业风险预警管控".equals(riskType.get())){
            activity = PlanRiskDetailActivity.class;
        }else{
            activity = GridRiskDetailActivity.class;
        }
        startActivity(activity,bundle);
    }


    //接收事件总线事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        // Only the list-refresh message acts. Every other message type is ignored.
        switch (message.getMessage()) {
            case LISTNEEDREFREASH_ViolationReform://需要更新列表
                // Clearing before loading page 1 makes the reload replace the list instead of
                // appending duplicates.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                //立即刷新时开启刷新开关
                refreshing.set(true);
                loadTasks(1);
                break;
        }
    }
    @Override
    public void onClick(View view) {
        // Only the back button is handled here.
        switch (view.getId()){
            case R.id.iv_back://点击返回按钮

                AppManager.getAppManager().finishActivity();
                break;
      }
    }

    //创建View的时候注册事件总线
    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration must be paired with the unregister in onDestroyView, or a second
        // onCreateView would register the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    //销毁View时取消事件注册
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

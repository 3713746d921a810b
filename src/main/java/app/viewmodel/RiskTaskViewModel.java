/*
 * Lists workflow tasks for one risk type and routes taps to the matching screen. riskType decides
 * both the process key that loadTasks sends and which edit or detail activity a task opens, and
 * ActivitiTaskCallback3 receives each reply. taskAdapter sends item taps to onTaskSelected and
 * action taps to onTaskAction. While registered on the default EventBus, to-do and
 * violation-reform refresh messages clear the list and reload page 1; SaveCallback10 posts the
 * to-do one after a successful save.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ActivitiTaskAdapter;
import app.callback.ActivitiTaskListener;
import app.api.ActivitiTaskApi2;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.GridRiskAuditActivity;
import com.fendalio.gkpttj.activity.GridRiskDetailActivity;
import com.fendalio.gkpttj.activity.GridRiskEditActivity;
import com.fendalio.gkpttj.activity.GridRiskPublishActivity;
import com.fendalio.gkpttj.activity.JobRiskDetailActivity;
import com.fendalio.gkpttj.activity.JobRiskEditActivity;
import com.fendalio.gkpttj.activity.PlanRiskDetailActivity;
import com.fendalio.gkpttj.activity.PlanRiskEditActivity;
import com.fendalio.gkpttj.activity.RiskAuditHistoryListActivity;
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

public class RiskTaskViewModel extends BaseViewModel<ActivitiTaskApi2> implements ActivitiTaskListener {

    /**
     * Compared with two exact strings wherever it is read; any other value, null included, takes
     * the grid-risk branch.
     */
    public ObservableField<String> riskType = new ObservableField<>();
    /**
     * Starts true and is set true again before each message-driven reload from page 1.
     */
    public ObservableField<Boolean> needRefresh = new ObservableField<>(true);
    //列表adapter
    public ActivitiTaskAdapter taskAdapter;
    public BindingCommand primaryCommand = new BindingCommand(new ClearAndReloadAction2(this));
    public BindingCommand secondaryCommand = new BindingCommand(new PageEndLoadAction(this));
    //关键字
    public ObservableField<String> searchText = new ObservableField<>("");

    public RiskTaskViewModel(Context context, BaseActivity activity) {
        super(context, activity, ActivitiTaskApi2.class);
        // The adapter gets this as its listener, so its taps arrive at onTaskSelected and
        // onTaskAction.
        taskAdapter = new ActivitiTaskAdapter(context);
        taskAdapter.setListener(this);
    }

    public void loadTasks(int page) {
        String key;
        // Example: the second recognised type sends key riskPlanNoticeProcess, while an unknown or
        // null type sends three comma-separated process names in a single key.
        if ("输变电工程施工风险预警管控".equals(riskType.get())) {
            key = "BasicRiskRunProcess";
        } else if ("生产作业风险预警管控".equals(riskType.get())) {
            key = "riskPlanNoticeProcess";
        } else {
            key = "RiskManageProcess,CityRiskRunNoticeProcess,CityRiskFeedbackProcess";
        }
        // "01" and Integer.MAX_VALUE are sent unchanged with every page; the subscription ends
        // with the activity's DESTROY event.
        getService().queryActivitiTasks(key, "01", page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ActivitiTaskCallback3(this));
    }

    @Override
    public void onTaskSelected(ActivitiTask task) {
        // A null task does nothing.
        if (task != null) {
            Bundle bundle;
            Class cls;
            // activiId picks the flow: orderTask opens an edit screen with notice and task ids,
            // issueTask opens the publish screen, feedbackTask opens nothing and any other value
            // opens the audit screen.
            if ("orderTask".equals(task.getActiviId())) {
                bundle = new Bundle();
                bundle.putString("id", task.getNoticeId());
                bundle.putString("taskId", task.getTaskId());
                // The edit screen follows riskType in the same way as the process key in
                // loadTasks.
                if ("输变电工程施工风险预警管控".equals(riskType.get())) {
                    cls = JobRiskEditActivity.class;
                } else if ("生产作业风险预警管控".equals(riskType.get())) {
                    cls = PlanRiskEditActivity.class;
                } else {
                    cls = GridRiskEditActivity.class;
                }
            } else if ("issueTask".equals(task.getActiviId())) {
                bundle = new Bundle();
                // The task goes through a static field, not the bundle, which stays empty; the
                // field is set before startActivity runs.
                TaskPublishViewModel.currentTask = task;
                cls = GridRiskPublishActivity.class;
            } else if ("feedbackTask".equals(task.getActiviId())) {
                // Returning here skips startActivity altogether.
                return;
            } else {
                //如果是审核期
                bundle = new Bundle();
                // The same static hand-off as for issueTask, here through
                // TaskDeleteViewModel.task.
                TaskDeleteViewModel.task = task;
                cls = GridRiskAuditActivity.class;
            }
            startActivity(cls, bundle);
        }
    }


    @Override
    public void onTaskAction(ActivitiTask task) {
        // task must be non-null here. Its notice and task ids go to a detail screen chosen by
        // riskType.
        Bundle bundle = new Bundle();
        bundle.putString("id", task.getNoticeId());
        bundle.putString("taskId", task.getTaskId());
        Class cls;
        if ("输变电工程施工风险预警管控".equals(riskType.get())) {
            cls = JobRiskDetailActivity.class;
        } else if ("生产作业风险预警管控".equals(riskType.get())) {
            cls = PlanRiskDetailActivity.class;
        } else {
            cls = GridRiskDetailActivity.class;
        }
        startActivity(cls, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case LISTNEEDREFREASH_ToDo:
            case LISTNEEDREFREASH_ViolationReform:
                // A to-do refresh (or a saved or published order) empties the list and sets needRefresh before reloading from page
                // 1.
                taskAdapter.getItems().clear();
                taskAdapter.notifyDataSetChanged();
                needRefresh.set(true);
                loadTasks(1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        } else if (viewId == R.id.tv_more) {
            Bundle bundle = new Bundle();
            bundle.putString("type", riskType.get());
            startActivity(RiskAuditHistoryListActivity.class, bundle);
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with unregister in onDestroyView; refresh messages posted while unregistered are
        // missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

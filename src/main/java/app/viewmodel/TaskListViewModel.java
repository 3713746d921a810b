package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ToDoApi;
import app.callback.ActivitiTaskListener;
import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.RiskJobNoticeActivity;
import com.fendalio.gkpttj.activity.RiskRunNoticeActivity;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TaskListViewModel extends BaseViewModel<ToDoApi> implements ActivitiTaskListener, PlanDaySelectListener, ChangeRecordListener {
    /**
     * loadPage reads this to choose which request to send.
     */
    public ObservableField<String> approvalType = new ObservableField<>("");//审批类型
    public ObservableField<Boolean> loading = new ObservableField<>(true); //列表正在加载
    /**
     * The refresh and load-more commands both wrap actions constructed with this view model.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new ResetLoadAction(this));
    public BindingCommand loadMoreCommand = new BindingCommand<>(new LoadMoreAction3(this));
    public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();
    public ObservableField<String> keyword = new ObservableField<>("");

    public TaskListViewModel(Context context, BaseActivity activity) {
        super(context, activity, ToDoApi.class); //网络请求
    }


    @Override
    public void onTaskSelected(ActivitiTask task) {

    }

    @Override
    public void onChangeRecordSelected(ChangeRecord record) {
        Bundle bundle = new Bundle();
        // The id comes from the record's nested illegal entity, not from the record itself.
        bundle.putString("id", record.getIllegal().getId());
        startActivity(IllegalDetailActivity.class, bundle);
    }

    @Override
    public void onChangeRecordEdit(ChangeRecord data) {

    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        Bundle bundle = new Bundle();
        bundle.putString("id", planDay.getId());
        startActivity(PlanDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    /**
     * A string switch matches the named cases whatever their order. Any other value, including the
     * initial "", loads tasks.
     */
    public void loadPage(Integer pageNo) {
        switch (approvalType.get()) {
            default:
                loadTasks(pageNo);
                break;
            case "违章整改审核":
                loadRectifications(pageNo);
                break;
            case "日计划审核":
                loadPlans(pageNo);
                break;
        }
    }

    public void loadTasks(int pageNo) {
        // Unlike the other two loaders, the task callback is not given pageNo.
        getService().queryTodoTasks("00", pageNo, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ActivitiTaskCallback(this));
    }

    public void loadRectifications(int pageNo) {
        getService().listChangeRecords(pageNo, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToDoChangeRecordCallback(this, pageNo));
    }

    public void loadPlans(int pageNo) {
        getService().listPlanDays(pageNo, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToDoDayCallback(this, pageNo));
    }


    @Override
    public void onTaskAction(ActivitiTask task) {
        Bundle bundle;
        Class clazz;
        if (task.getDefineProcessId().indexOf("RiskManageProcess") >= 0) {
            bundle = new Bundle();
            bundle.putString("id", task.getProcessInstanceId());
            clazz = RiskRunNoticeActivity.class;
        } else if (task.getDefineProcessId().indexOf("BasicRiskRunProcess") >= 0) {
            bundle = new Bundle();
            bundle.putString("id", task.getProcessInstanceId());
            clazz = RiskJobNoticeActivity.class;
        } else {
            if (task.getDefineProcessId().indexOf("CityRiskRunNoticeProcess") >= 0) {
                bundle = new Bundle();
                bundle.putString("id", task.getProcessInstanceId());
                clazz = RiskRunNoticeActivity.class;
            } else {
                return;
            }
        }
        startActivity(clazz, bundle);
    }

}

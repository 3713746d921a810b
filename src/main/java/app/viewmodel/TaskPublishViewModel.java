/*
 * Completes the current workflow task with a remark and a publish flag. The caller sets the static
 * currentTask before this screen is used. The publish button calls publish, which sends the task's
 * ids to the service and passes the result to ViolationReformPublishCallback, and onDestroyView
 * clears currentTask.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.ActivitiCompleteApi;

public class TaskPublishViewModel extends BaseViewModel<ActivitiCompleteApi> {
    /**
     * Shared across instances; publish reads four ids from it, so it must be non-null before
     * publish runs, and it is reset to null when the view is destroyed.
     */
    public static ActivitiTask currentTask;

    public ObservableField<String> remark;
    public ObservableField<Boolean> publishFlag;

    /**
     * The remark starts empty and the flag starts at true (publish), so publish() can run as soon
     * as the screen opens.
     */
    public TaskPublishViewModel(Context context, BaseActivity activity) {
        super(context, activity, ActivitiCompleteApi.class);
        remark = new ObservableField<>("");
        publishFlag = new ObservableField<>(true);
    }

    /**
     *  发布按钮的点击事件
     */
    /**
     * publish()方法来处理发布按钮的点击事件。在该方法中，根据publishFlag的值确定发布标志，然后调用currentTask中的信息和remark，通过ActivitiCompleteApi服务发送请求完成任务，并订阅结果
     */
    public void publish() {
        // true is sent as 1 and false as 0; a null value would throw when unboxed.
        String flag = publishFlag.get() ? "1" : "0";
        showDialog();
        ((ActivitiCompleteApi) getService()).completeAllTasks(remark.get(), flag,
                currentTask.getDefineProcessId(), currentTask.getActiviId(),
                currentTask.getProcessInstanceId(), currentTask.getTaskId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationReformPublishCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_publish:
                publish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentTask = null;
    }
}

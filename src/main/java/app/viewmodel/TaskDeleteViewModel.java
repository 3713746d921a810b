/*
 * Backs the abolish-confirmation page. A yes/no choice in deleteFlag and a remark are sent, with
 * the ids of the static task, to completeAllTasks. SaveCallback11 handles the response on the main
 * thread until activity DESTROY. The radio buttons only change deleteFlag, and btn_add calls
 * submit.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ActivitiCompleteApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * function:废除
 */

public class TaskDeleteViewModel extends BaseViewModel<ActivitiCompleteApi> {

    public int pageIndex = 0;

    //标题
    public ObservableField<String> title = new ObservableField<>("是否废除");

    //是否废除标志
    public ObservableField<Boolean> deleteFlag = new ObservableField<>(true);

    //备注内容
    public ObservableField<String> remark = new ObservableField<>();

    //当前审核节点
    public static ActivitiTask task;

    //构造器
    public TaskDeleteViewModel(Context context, BaseActivity parentActivity) {
        super(context, parentActivity, ActivitiCompleteApi.class);
    }

    /**
     * 使用RxJava请求接口
     */
    public void submit() {
        String deleteFlag;
        // Maps the choice to "0" for no and "1" for yes; because deleteFlag starts as true, "1" is
        // sent unless rb_no was tapped.
        if (!this.deleteFlag.get()) {
            deleteFlag = "0";
        } else {
            deleteFlag = "1";
        }
        //请求网络
        showDialog();
        // task is static and cleared in onDestroyView, so it must be assigned before submit runs;
        // all four ids are read from it.
        getService().completeAllTasks(remark.get(), deleteFlag, task.getDefineProcessId(), task.getActiviId(), task.getProcessInstanceId(), task.getTaskId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveCallback11(this));
    }

    /**
     * 按钮点击事件监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rb_no:
                this.deleteFlag.set(false);
                break;
            case R.id.rb_yes:
                this.deleteFlag.set(true);
                break;
            case R.id.btn_add:
                submit();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static task so the next page starts without one.
        task = null;
    }

}

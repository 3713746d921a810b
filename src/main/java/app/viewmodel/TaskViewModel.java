/*
 * Loads week items for one task into picker and submits a chosen week id. loadTasks sends taskId
 * to getReleasePlanWeeks and passes the reply to ElnoRelCallback3; submitTask sends taskId with a
 * week id to releaseSurvey and hands the reply, together with that week id, to
 * ElnoRelDeleteCallback. Both requests run on an io thread, report on the main thread and are
 * disposed at activity destroy.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adapter.ElnoRelAdapter;
import app.api.SurveyApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class TaskViewModel extends BaseViewModel<SurveyApi> {

    public ObservableField<String> message = new ObservableField<>("");
    /**
     * Both requests read taskId when called, so it should be assigned before loadTasks or
     * submitTask.
     */
    public String taskId, taskName;
    public ElnoRelAdapter picker;

    public TaskViewModel(Context context, BaseActivity activity) {
        super(context, activity, SurveyApi.class);
        picker = new ElnoRelAdapter(context);
        // Both listeners receive this view model, so picker events can call back into it; the
        // change listener also gets the context.
        picker.setSelectListener(new WeekClickListener(this));
        picker.setChangeListener(new UnbindWeekDialogListener(this, context));
    }

    //加载
    public void loadTasks() {
        getService().getReleasePlanWeeks(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ElnoRelCallback3(this));
    }

    //提交
    public void submitTask(String weekId) {
        getService().releaseSurvey(taskId, weekId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ElnoRelDeleteCallback(this, weekId));
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; clicks on any other id are ignored.
        if (v.getId() == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }
}

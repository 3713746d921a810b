/*
 * Loads and shows one project's details. projectId must be set before loadProject is called. The
 * request runs on the io scheduler, returns on the main thread and is dropped when the activity is
 * destroyed, and ProjectCallback handles the result. projectField is the observable holder for the
 * loaded project. The back button finishes the current activity, and every other click is ignored.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.ProjectDetailApi;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Project;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ProjectDetailViewModel extends BaseViewModel<ProjectDetailApi> {
    public ObservableField<Project> projectField;
    public String projectId;


    public ProjectDetailViewModel(Context context, BaseActivity activity) {
        super(context, activity, ProjectDetailApi.class);
        projectField = new ObservableField<>();

    }

    public void loadProject() {

        showDialog();
        getService()
                .getProject(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProjectCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;

            default:
                break;
        }
    }


}

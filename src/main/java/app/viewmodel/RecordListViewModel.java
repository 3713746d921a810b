/*
 * Shows one kind of personnel record, chosen by recordType, for the user in userId, loading it
 * from UserRecordApi and handing each response to a matching callback. loadByType maps the record
 * type to a loader; each loader builds a where string of &-joined key=value conditions and
 * requests page pageIndex with Integer.MAX_VALUE as the page size. Each request runs on the io
 * scheduler and delivers on the main thread until the activity is destroyed. The listener methods
 * react to row taps by opening an image preview or a detail screen, and the search button reruns
 * the current loader from page 1.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserRecordApi;
import app.callback.IllegalListener;
import app.callback.ProjectListener;
import app.callback.SysDeptListener;
import app.callback.UserCredentialListener;
import app.callback.UserExamListener;
import app.callback.UserLearningListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.activity.ProjectDetailActivity;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.UlaAttach;
import com.fendalio.gkpttj.entity.UserCredential;
import com.fendalio.gkpttj.entity.UserExam;
import com.fendalio.gkpttj.entity.UserLearning;
import com.fendalio.gkpttj.entity.UserLearningAttr;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RecordListViewModel extends BaseViewModel<UserRecordApi>
        implements SysDeptListener, IllegalListener, ProjectListener, UserCredentialListener, UserExamListener, UserLearningListener {
    /**
     * Chooses the loader in loadByType and must be set first, since a switch on a null String
     * throws NullPointerException; a value that matches no case loads nothing.
     */
    public String recordType;
    public String searchKeyword;
    /**
     * When null or empty, the where strings carry no user condition; loadViolations passes it to
     * the service as it is.
     */
    public String userId;

    public ObservableField<Boolean> showEmpty = new ObservableField<>(true);
    /**
     * Read by loadProjects on every call, so a search uses whatever text is present at that
     * moment.
     */
    public ObservableField<String> projectName = new ObservableField<>("");//查询条件--工程名称
    /**
     * Set to the project-name prompt only when the project record type loads.
     */
    public ObservableField<String> searchHint = new ObservableField<>("");
    public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();
    public RecyclerView recyclerView;

    /**
     * Switched on by the project record type and never switched off in this class.
     */
    public ObservableField<Boolean> isProjectMode = new ObservableField<>(false);

    public RecordListViewModel(Context context, BaseActivity activity) {
        super(context, activity, UserRecordApi.class);
    }

    // 供同包的回调类读取 context
    public static Context getContext(RecordListViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * getContext2 through getContext5 return the same context field as getContext.
     */
    public static Context getContext2(RecordListViewModel viewModel) {
        return viewModel.context;
    }

    public static Context getContext3(RecordListViewModel viewModel) {
        return viewModel.context;
    }

    public static Context getContext4(RecordListViewModel viewModel) {
        return viewModel.context;
    }

    public static Context getContext5(RecordListViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * pageIndex is passed through unchanged. "安规考试" and "安全考试信息" both load exam records, with
     * isImportant true and false; "培训记录" and "安全学习" load learning records in the same way.
     */
    public void loadByType(int pageIndex) {

        switch (recordType) {
            case "资格证书信息": {
                loadCertificates(pageIndex);
                break;
            }
            case "安规考试": {
                loadExamRecords(pageIndex, true, this);
                break;
            }
            case "培训记录": {
                loadRecords(pageIndex, false);
                break;
            }
            case "安全学习": {
                loadRecords(pageIndex, true);
                break;
            }
            case "安全考试信息": {
                loadExamRecords(pageIndex, false, this);
                break;
            }
            case "人员评价信息": {
                loadPersonEvaluations(pageIndex);
                break;
            }
            case "违章记录": {
                loadViolations(pageIndex);
                break;
            }
            case "参与工程项目": {
                // Project mode and its hint are set on every project load, including reruns from
                // the search button.
                isProjectMode.set(true);
                searchHint.set("请输入项目名称");
                loadProjects(pageIndex);
                break;
            }
        }
    }

    /**
     * 人员基本培训或安规学习记录
     *
     * @param pageIndex
     * @param isImportant
     */
    public void loadRecords(int pageIndex, boolean isImportant) {
        // Example: userId "42" with isImportant gives "userId=42&isImportant=0"; without a userId
        // it is just "isImportant=0", because the & is added only when a condition is already
        // present.
        String where = "";
        if (!TextUtils.isEmpty(userId)) where += "userId=" + userId;//用户id查询条件
        if (isImportant) where += (where.isEmpty() ? "" : "&") + "isImportant=0";//培训类型
        // Integer.MAX_VALUE is sent as the page size, so one page is asked to hold every matching
        // row.
        getService().listUserLearnings(where, pageIndex, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new UserLearningCallback(this));

    }

    /**
     * Builds one preview entry per attachment, using the API base URL plus the attachment's
     * relative URL for both thumbnail and full image, and opens the preview at the first entry; a
     * null record or null attachment list opens it with an empty list.
     */
    @Override
    public void onUserLearningSelected(UserLearning userLearning) {
        ArrayList<ImageInfo> imageDatas = new ArrayList<>();
        if (userLearning != null && userLearning.getUlaList() != null) {
            for (UserLearningAttr item : userLearning.getUlaList()) {
                String imageUrl = AppConfig.appApiUrl + item.getUrl();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imageUrl);
                info.setBigImageUrl(imageUrl);
                imageDatas.add(info);
            }
        }
        // The preview activity gets the entry list and the start index through the IMAGE_INFO and
        // CURRENT_ITEM bundle extras.
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", imageDatas);

        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * 人员安全考试或安规考试记录
     *
     * @param pageIndex
     * @param isImportant
     */
    public void loadExamRecords(int pageIndex, boolean isImportant, RecordListViewModel activity) {
        // activity is handed to UserExamListCallback together with this view model; loadByType
        // passes this view model for both.
        String where = "";
        boolean isUserPage = TextUtils.isEmpty(userId) ? false : true;
        if (isUserPage) where += "userId=" + userId;//用户id查询条件
        if (isImportant) where += (where.isEmpty() ? "" : "&") + "isImportant=0";//培训类型，安规时传如0，其他情况下无此字段
        getService().listUserExams(where, pageIndex, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new UserExamListCallback(this,activity));

    }

    /**
     * Builds the preview the same way as onUserLearningSelected, but from the exam's UlaAttach
     * list.
     */
    @Override
    public void onUserExamSelected(UserExam userExam) {
        ArrayList<ImageInfo> imageDatas = new ArrayList<>();
        if (userExam != null && userExam.getUlaList() != null) {
            for (UlaAttach item : userExam.getUlaList()) {
                String imageUrl = AppConfig.appApiUrl + item.getUrl();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imageUrl);
                info.setBigImageUrl(imageUrl);
                imageDatas.add(info);
            }
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", imageDatas);

        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * 人员资格证书
     *
     * @param pageIndex
     */
    public void loadCertificates(int pageIndex) {
        String where = "";
        // Only a user condition is possible here, so the where string is either "userId=<id>" or
        // empty.
        boolean isUserPage = TextUtils.isEmpty(userId) ? false : true;
        if (isUserPage) where += "userId=" + userId;//用户id查询条件
        getService().listUserCredentials(where, pageIndex, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new UserCredentialCallback(this));

    }

    /**
     * Shows a single image from the credential's pic path; userCredential must be non-null because
     * it is read without a check.
     */
    @Override
    public void onUserCredentialSelected(UserCredential userCredential) {

        ArrayList<ImageInfo> imageDatas = new ArrayList<>();
        String imageUrl = AppConfig.appApiUrl + userCredential.getPic();
        ImageInfo info = new ImageInfo();
        info.setThumbnailUrl(imageUrl);
        info.setBigImageUrl(imageUrl);
        imageDatas.add(info);

        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", imageDatas);

        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 人员违章记录
     *
     * @param pageIndex
     */
    public void loadViolations(int pageIndex) {
        // Unlike the other loaders, no where string is built; the raw userId is passed as the
        // first argument.
        getService().listWbUserRectifies(userId, pageIndex, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RectifyListCallback2(this));

    }

    @Override
    public void onSysDeptSelected(SysDept item) {

    }

    /**
     * 人员参与项目
     *
     * @param pageIndex
     */
    public void loadProjects(int pageIndex) {
        String where = "";
        boolean isUserPage = TextUtils.isEmpty(userId) ? false : true;
        if (isUserPage) where += "projectParticipants=" + userId;//用户id查询条件
        // Both conditions can be joined: userId 42 and project name X give
        // "projectParticipants=42&projectName=X".
        if (!TextUtils.isEmpty(projectName.get())) where += (where.isEmpty() ? "" : "&") + "projectName=" + projectName.get();//工程名称
        getService().listProjects(where, pageIndex, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProjectListCallback(this));
    }

    /**
     * Opens the project detail screen, passing the project's id under "id".
     */
    @Override
    public void onProjectSelected(Project obj) {
        Bundle bundle = new Bundle();
        bundle.putString("id", obj.getId());
        startActivity(ProjectDetailActivity.class, bundle);
    }

    /**
     * 人员评价信息
     *
     * @param pageIndex
     */
    public void loadPersonEvaluations(int pageIndex) {
        // Builds only a user condition and hands the response to AppraiseCallback.
        String where = "";
        boolean isUserPage = TextUtils.isEmpty(userId) ? false : true;
        if (isUserPage) where += "userId=" + userId;//用户id查询条件
        getService().listUserAppraises(where, pageIndex, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AppraiseCallback(this));

    }

    /**
     * 人员违章记录
     *
     * @param item
     */
    @Override
    public void onIllegalEdit(Illegal item) {
        // Passes the record's id under "id" to the violation detail screen.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        startActivity(IllegalDetailActivity.class, bundle);
    }

    @Override
    public void onIllegalSelected(Illegal obj) {

    }


    /**
     * tv_search hides the keyboard first, then reloads page 1 for the current record type, which
     * also picks up a new projectName in project mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadByType(1);
                break;
        }
    }
}

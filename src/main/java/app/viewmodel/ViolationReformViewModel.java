/*
 * Edits a violation reform record: it shows existing and newly picked photos and records the check
 * result, rectify type and selected people. It saves by deleting dropped attachments, uploading
 * pictures and submitting the check list in one RxJava chain. attachments, checkList, checkResult
 * and rectifyType are static, so all instances share them; attachments is read in the constructor,
 * and checkList is cleared when the view is destroyed. Selected people arrive from
 * PeopleSelectViewModel as a SYSUSERSELECTMUTIL event, received while the view is registered with
 * EventBus.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.AppConfig;
import app.adapter.PhotoSelectAdapter;
import app.api.CheckListSaveService;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleSelectMutiActivity;
import com.fendalio.gkpttj.entity.CheckAttachment;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ViolationReformViewModel extends BaseViewModel<CheckListSaveService> {
    /**
     * Read by the constructor; when null it is replaced with an empty list so save() can iterate
     * it.
     */
    public static List<CheckAttachment> attachments;
    public static CheckList checkList;
    /**
     * 1 and 0 come from the rb_yes and rb_no buttons; rectifyType is 0 for rb_immediateRectify and
     * 1 for rb_delayRectify.
     */
    public static int checkResult = 1;
    public static int rectifyType = 0;
    public ObservableField<String> personName = new ObservableField<>("");
    public String selectedUserIds;
    public boolean uploading = false;
    public String remark;
    public String reportId;


    public ObservableField<String> selectedNames = new ObservableField<>();

    public long lastClickTime = 0;

    @Deprecated
    public boolean changed = false;

    public ArrayList<String> imagePaths = new ArrayList<>(1);

    public ObservableField<PhotoSelectAdapter> imageAdapter = new ObservableField<>();

    public ViolationReformViewModel(Context context, BaseActivity activity) {
        super(context, activity, CheckListSaveService.class);
        // imagePaths is given to the photo adapter and later decides, in save(), which attachments
        // are kept.
        this.imageAdapter.set(new PhotoSelectAdapter(context, imagePaths));
        if (attachments != null) {
            for (CheckAttachment a : attachments) {
                String url = a.getAttachment();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // attachments not yet saved keep their local path
                if (a.getCheckListId() == null && a.getId() == null && a.getMxVirtualId() == null) {
                    imagePaths.add(url);
                } else {
                    // For saved attachments, backslashes become slashes in the stored attachment,
                    // which is then shown through the API base URL; for example, upload\a.jpg
                    // becomes AppConfig.appApiUrl + upload/a.jpg.
                    a.setAttachment(url.replace("\\", "/"));
                    imagePaths.add(AppConfig.appApiUrl + a.getAttachment());
                }
            }
        } else {
            attachments = new ArrayList<>();
        }
    }


    public final void save() {
        if (imagePaths == null) {
            showToast("请添加图片");
            return;
        }
        // At least one image is required; an empty list stops the save with a toast before any
        // dialog is shown.
        if (imagePaths.size() == 0) {
            showToast("请添加图片");
            return;
        }
        showDialog();
        List<String> delIds = new ArrayList<>();
        for (CheckAttachment a : attachments) {
            if (a.getAttachment() == null) {
                continue;
            }
            boolean toBeDeleted = true;
            for (String url : imagePaths) {
                // An attachment is kept if any image path contains its stored path, so a full URL
                // built in the constructor still matches. Unmatched attachments have their ids
                // queued for deletion.
                if (url.indexOf(a.getAttachment()) >= 0) {
                    toBeDeleted = false;
                }
            }
            if (toBeDeleted) {
                delIds.add(a.getId() + "");
            }
        }
        uploading = false;
        // The deletion ids feed DeleteFilesFunction, whose output feeds ValidatedPicUploadMapper
        // and then CheckListSubmitFunc, all subscribed on the io scheduler. CheckSaveCallback
        // receives the result on the main thread unless the activity is destroyed first.
        Observable.just(delIds.toArray(new String[0]))
                .flatMap(new DeleteFilesFunction(this))
                .flatMap(new ValidatedPicUploadMapper(this))
                .flatMap(new CheckListSubmitFunc(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CheckSaveCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        List<SysUser> homeUsers;
        Iterator<SysUser> it;
        SysUser u;
        String names;
        switch (msg.getMessage()) {
            case SYSUSERSELECTMUTIL:
                homeUsers = (List<SysUser>) msg.getBody();
                names = "";
                selectedUserIds = "";
                if (homeUsers != null) {
                    for (it = homeUsers.iterator(); it.hasNext(); ) {
                        u = it.next();
                        names += u.getName() + ",";
                        // selectedUserIds becomes comma-joined id,name pairs, and names becomes a
                        // comma list. For users (7, A) and (9, B), the ids string is 7,A,9,B and
                        // names ends as A,B after the last comma is trimmed. A null body leaves
                        // both empty.
                        selectedUserIds += selectedUserIds.isEmpty() ? "" : ",";
                        selectedUserIds += u.getId() + ",";
                        selectedUserIds += u.getName();
                    }
                    names = TextUtils.isEmpty(names) ? names : names.substring(0, names.length() - 1);
                }
                selectedNames.set(names);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // ignore repeated clicks within one second
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        // The time is recorded before dispatch, so every handled click, including back, starts a
        // new one-second window.
        lastClickTime = System.currentTimeMillis();

        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_illegal_person:
                startActivity(PeopleSelectMutiActivity.class);
                changed = true;
                break;
            case R.id.rb_yes:
                checkResult = 1;
                changed = true;
                break;
            case R.id.rb_no:
                checkResult = 0;
                changed = true;
                break;
            case R.id.rb_immediateRectify:
                rectifyType = 0;
                changed = true;
                break;
            case R.id.rb_delayRectify:
                rectifyType = 1;
                changed = true;
                break;
            case R.id.save:
                save();
                break;
        }
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing the static check list keeps it from reaching the next instance of this screen.
        checkList = null;
    }
}

/*
 * Drives the duty-rectification form: photo attachments, the choice of people, the rectify mode
 * and a yes/no option, and submission. Existing attachments in the static list are turned into
 * displayable paths for the photo adapter when the view model is built. Submission works out which
 * existing attachments were removed from the photo list, then runs an Rx chain of three flatMap
 * steps whose result goes to DutySaveCallback. People chosen on another screen come back as an
 * EventBus event. That only works while the view model is registered, between onCreateView and
 * onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.api.DutyAttachmentService;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleSelectMutiActivity;
import com.fendalio.gkpttj.entity.DutyAttachment;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 责任整改
 */
public class DutyRectifyViewModel extends BaseViewModel<DutyAttachmentService> {
    /**
     * Static and shared by every instance. It has to be set before construction for existing
     * photos to appear, and the constructor replaces null with an empty list so submitDuty can
     * loop over it.
     */
    public static List<DutyAttachment> attachments;
    public static DutyList dutyList;
    public ObservableField<String> deptAuditInfo = new ObservableField<>("");
    public ObservableField<String> selectedUserNames = new ObservableField<>();
    public String selectedUsers;
    /**
     * Static; 0 is immediate rectification and 1 is delayed. onClick sets it.
     */
    public static int rectifyMode;//整改方式
    /**
     * Static; it starts at 1, onClick sets 1 for yes and 0 for no, and the value stays across
     * instances.
     */
    public static int yesNoChoice = 1;
    public String reformReason;
    public String remark;
    @Deprecated
    public boolean dataChanged = false;
    /**
     * Reset to false at the start of each submission, before the upload chain runs.
     */
    public boolean uploading = false;
    /**
     * Holds the photo paths that picAdapter shows, so anything added to this list appears in the
     * adapter.
     */
    public ArrayList<String> picPaths = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> picAdapter = new ObservableField<>();
    /**
     * Time of the last accepted click in milliseconds, used by onClick to drop repeat taps.
     */
    public long lastClickTime = 0L;

    public DutyRectifyViewModel(Context context, BaseActivity activity) {
        super(context, activity, DutyAttachmentService.class);
        picAdapter.set(new PhotoSelectAdapter(context, picPaths));
        if (attachments != null) {
            for (DutyAttachment attachment : attachments) {
                String path = attachment.getFileUrl();
                if (!TextUtils.isEmpty(path)) {
                    // An attachment with a creator, id or create time counts as a stored record:
                    // its backslashes become slashes, the fix is written back to the attachment,
                    // and appApiUrl is put in front. Other paths are added as they are.
                    if ((attachment.getCreater() != null || attachment.getId() != null || attachment.getCreateTime() != null)) {
                        attachment.setFileUrl(path.replace("\\", "/"));
                        path = AppConfig.appApiUrl + attachment.getFileUrl();
                        picPaths.add(path);
                    } else {
                        picPaths.add(path);
                    }
                }
            }
        } else {
            attachments = new ArrayList<>();
        }
    }

    /**
     * 提交责任整改反馈
     */
    public final void submitDuty() {
        // Submission needs at least one photo. Null and empty lists both stop here before the
        // dialog opens.
        if (picPaths == null) {
            showToast("请添加图片");
            return;
        }
        if (picPaths != null && picPaths.size() == 0) {
            showToast("请添加图片");
            return;
        }
        showDialog();
        String result;
        boolean found;
        // 收集已不在图片列表中的附件id
        List<String> attachmentIds = new ArrayList<>();
        // An attachment is collected for removal only when no photo path contains its fileUrl. For
        // example, fileUrl "a/b.jpg" stays if the list holds appApiUrl + "a/b.jpg". An attachment
        // with an empty fileUrl is never collected, as long as the photo list is not empty.
        for (DutyAttachment attachment : attachments) {
            //先判断在不在
            found = true;
            result = attachment.getFileUrl();
            for (String path : picPaths) {
                if (TextUtils.isEmpty(result) || path.indexOf(result) >= 0) {
                    found = false;
                }
            }
            if (found) {
                attachmentIds.add(attachment.getId());
            }
        }
        uploading = false;
        // The removed ids go through AttachmentUploadFunc, PicUploadFunc and DutyAttachmentMapper
        // in that order on an IO thread. The result is delivered on the main thread, and the
        // subscription is dropped when the activity is destroyed.
        Observable.just(attachmentIds)
                .flatMap(new AttachmentUploadFunc(this))
                .flatMap(new PicUploadFunc(this))
                .flatMap(new DutyAttachmentMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DutySaveCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage evt) {
        EventMessageType message = evt.getMessage();
        switch (message) {
            case SYSUSERSELECTMUTIL:
                // The body is cast to a list of SysUser without a check. A null list gives empty
                // names and an empty id string.
                List<SysUser> selectedSysUsers = (List<SysUser>) evt.getBody();
                selectedUsers = "";
                String names = "";
                if (selectedSysUsers != null) {
                    for (SysUser sysUser : selectedSysUsers) {
                        names = names + sysUser.getName() + ",";
                        // Builds "id,name" pairs joined by commas. For users (1,A) and (2,B), the
                        // first pass gives "1,A" and the second gives "1,A,2,B", while names
                        // becomes "A,B," before its last comma is cut off.
                        selectedUsers = selectedUsers + (selectedUsers.isEmpty() ? "" : ",") + sysUser.getId() + ",";
                        selectedUsers = selectedUsers + sysUser.getName();
                    }
                }
                if (!TextUtils.isEmpty(names)) {
                    names = names.substring(0, names.length() - 1);
                }
                selectedUserNames.set(names);
                break;
            default:
                break;
        }
    }

    /**
     * 点击的方法
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Every click within 1000 ms of the last accepted one is ignored, including back and save.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                return;
            case R.id.tv_illegal_person:
                //选择违章人员
                startActivity(PeopleSelectMutiActivity.class);
                break;
            case R.id.rb_immediateRectify:
                rectifyMode = 0;
                break;
            case R.id.rb_delayRectify:
                rectifyMode = 1;
                break;
            case R.id.rb_yes:
                yesNoChoice = 1;
                break;
            case R.id.rb_no:
                yesNoChoice = 0;
                break;
            case R.id.save:
                submitDuty();
                return;
            default:
                return;
        }
        // Only the cases that break reach this line: choosing people, rectify mode and yes/no.
        // Back, save and unknown views return before it.
        dataChanged = true;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration is what lets getFromEventBus receive the people chosen on the selection
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the static duty record as the view goes away. The static attachments list is left
        // as it is.
        dutyList = null;
    }

}

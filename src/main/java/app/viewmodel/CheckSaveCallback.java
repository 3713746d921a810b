/*
 * Handles the reply to a check save made for a ViolationReformViewModel. onSuccess and onFailure
 * only record a failed save, by showing a toast and setting the owner's uploading field. onFinish
 * reads that field: while it is still false, it closes the current activity, copies the owner's
 * users, description, check result, rectify type and photo paths into the static checkList, and
 * posts DATA_REFRESH. This callback never sets uploading back to false, so the owner must clear it
 * before each save. The dialog is dismissed in onFinish on every path.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckAttachment;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CheckSaveCallback extends ApiCallback<ResponseData> {
    public final ViolationReformViewModel owner;

    public CheckSaveCallback(ViolationReformViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if(!model.isSuccessful()){
            owner.showToast(model.getResultHint());
            // Setting uploading marks this save as failed, so onFinish skips the success
            // path.
            owner.uploading = true;
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("保存出错,请检查系统服务是否正常");
        owner.uploading = true;
    }

    @Override
    public void onFinish() {
        if (!owner.uploading){
            owner.showToast("保存成功");
            AppManager.getAppManager().finishActivity();
            // checkList is a static field of ViolationReformViewModel, so the edit lands on the
            // class-wide object. When it is null, only the toast, the close and the refresh event
            // happen.
            CheckList checkList = ViolationReformViewModel.checkList;
            if(checkList != null){
                checkList.setIllegalUserIds(owner.selectedUserIds);
                checkList.setDes(owner.personName.get());
                checkList.setStatus(ViolationReformViewModel.checkResult);
                checkList.setTypeZg(ViolationReformViewModel.rectifyType);

                // The imageAdapter photo paths are read as picture strings, giving one CheckAttachment
                // each.
                List<String> picUrls = (List<String>) owner.imageAdapter.get().photoPaths;
                List<CheckAttachment> checkAttachments = new ArrayList<>();

                for (String pic:picUrls){
                    CheckAttachment checkAttachment = new CheckAttachment();
                    checkAttachment.setAttachment(pic);
                    checkAttachments.add(checkAttachment);
                }
                checkList.setCheckAttachments(checkAttachments);
            }
            // The refresh is posted even when checkList is null.
            EventBus.getDefault().post(new EventMessage(EventMessageType.DATA_REFRESH));
        }
        // This runs outside the success branch, so the dialog closes after a failed save too.
        owner.dismissDialog();
    }
}

/*
 * Handles the reply to a duty-rectification save for DutyRectifyViewModel. The view model's
 * uploading field serves here as a failure mark: onSuccess sets it when the server reports an
 * unsuccessful result, and onFailure sets it on a request error, each with a toast. onFinish then
 * reads that mark. While it is still false, onFinish closes the current activity, copies the
 * edited values into the shared static dutyList, and posts DATA_REFRESH so listeners reload. The
 * dialog is dismissed in both cases.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.DutyAttachment;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DutySaveCallback extends ApiCallback<ResponseData> {
    private final DutyRectifyViewModel viewModel;

    public DutySaveCallback(DutyRectifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (!responseData.isSuccessful()) {
            viewModel.showToast(responseData.getResultHint());
            viewModel.uploading = true;
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("保存出错,请检查系统服务是否正常");
        viewModel.uploading = true;
    }

    @Override
    public void onFinish() {
        if (!viewModel.uploading) {
            viewModel.showToast("保存成功");
            AppManager.getAppManager().finishActivity();
            DutyList dutyList = DutyRectifyViewModel.dutyList;
            if (dutyList != null) {
                dutyList.setDutyUserIds(viewModel.selectedUsers);
                dutyList.setDes(viewModel.deptAuditInfo.get());
                dutyList.setStatus(DutyRectifyViewModel.yesNoChoice);
                dutyList.setTypeZg(DutyRectifyViewModel.rectifyMode);
                // Each photo path from the picture adapter becomes one DutyAttachment carrying
                // only its file URL, and this list replaces the duty's attachments.
                List<String> pics = viewModel.picAdapter.get().photoPaths;
                List<DutyAttachment> list = new ArrayList<>();
                for (String url : pics) {
                    DutyAttachment attachment = new DutyAttachment();
                    attachment.setFileUrl(url);
                    list.add(attachment);
                }
                dutyList.setDutyAttachments(list);
            }
            EventBus.getDefault().post(new EventMessage(EventMessageType.DATA_REFRESH));
        }
        viewModel.dismissDialog();
    }
}

/*
 * Completes a save from SurveyEditViewModel. Success shows a toast and finishes the activity; a
 * rejected result or a failed call shows a toast and sets the view model's hasLocation flag.
 * onFinish reads that flag: while it is false it posts a REFRESH_PLAN_SURVERY event carrying
 * pendingType and finishes the activity, and in every case it dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback extends ApiCallback<ResponseData> {

    public final SurveyEditViewModel activity;

    public SaveCallback(SurveyEditViewModel activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseData response) {
        if (response.isSuccessful()) {
            activity.showToast("保存成功");
            AppManager.getAppManager().finishActivity();
        } else {
            activity.showToast(response.getResultHint());
            // Setting the flag stops onFinish from posting the refresh event and closing the
            // screen, so the user stays on the form after an error.
            activity.hasLocation = true;
        }
    }

    @Override
    public void onFailure(String message) {
        activity.showToast("保存出错,请检查系统服务是否正常");
        activity.hasLocation = true;
    }

    @Override
    public void onFinish() {
        if (!activity.hasLocation) {
            EventBus.getDefault().post(new EventMessage(EventMessageType.REFRESH_PLAN_SURVERY, Integer.valueOf(activity.pendingType)));
            AppManager.getAppManager().finishActivity();
        }
        activity.dismissDialog();
    }
}

/*
 * Handles the reply to a change submitted from AuditViewModel. On success it confirms with a
 * toast, posts a daily-list refresh message on EventBus, which PlanDayViewModel2 answers by
 * clearing and reloading page 1, and finishes the current activity. Unsuccessful replies and
 * failures only show a toast, and nothing runs on finish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交日计划返回
 */
public class SaveResultCallback extends ApiCallback<ResponseData> {

    public final AuditViewModel host;

    public SaveResultCallback(AuditViewModel host) {
        this.host = host;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            host.showToast("变更成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_Daily, null));
            AppManager.getAppManager().finishActivity();
        } else {
            host.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        host.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
    }
}

/*
 * Handles the reply to a save request from ExamHandleViewModel. On success it shows a toast, posts
 * refresh events for the to-do and daily lists, and closes the current activity. On a failed reply
 * it shows the server's hint and keeps the screen open.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

//保存请求的响应回调
public class SaveResultCallback7 extends ApiCallback<ResponseData> {
    public final ExamHandleViewModel view;

    public SaveResultCallback7(ExamHandleViewModel view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            view.showToast("保存成功");
            //发送更新列表的消息
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            // ElnoRelViewModel4 reloads its list from page 1 when it receives this daily event.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_Daily, null));
            AppManager.getAppManager().finishActivity();
        } else {
            view.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // The progress dialog is closed here rather than in each branch.
        view.dismissDialog();
    }
}

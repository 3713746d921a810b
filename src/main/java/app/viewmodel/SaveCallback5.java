/*
 * Handles the reply to a save started by PlanPrepareViewModel2. An unsuccessful reply or a failed
 * request shows a message and sets the page's submitting flag to true. onFinish checks that flag:
 * if it is still false, it posts a plan-prepare refresh event and closes the current activity. The
 * dialog is dismissed in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback5 extends ApiCallback<ResponseData> {
    public final PlanPrepareViewModel2 page;

    public SaveCallback5(PlanPrepareViewModel2 page) {
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData data) {
        if (data.isSuccessful()) {
            page.showToast("保存成功");
        } else {
            page.showToast(data.getResultHint());
            page.submitting=true;
        }
    }

    @Override
    public void onFailure(String msg) {
        page.showToast("保存出错,请检查系统服务是否正常");
        page.submitting=true;
    }

    @Override
    public void onFinish() {
        // Here submitting works as an error marker. The screen closes only if it was false before
        // the request and neither onSuccess nor onFailure set it.
        if(!page.submitting){
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_PlanPrepare));
            AppManager.getAppManager().finishActivity();
        }
        page.dismissDialog();
    }
}

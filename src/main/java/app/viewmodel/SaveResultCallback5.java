/*
 * Reports the result of a tools application save for a ToolsApplyViewModel2. A rejected reply
 * shows its hint and leaves the screen open. An accepted one shows a success toast, posts
 * LISTNEEDREFREASH_TOOLSAPPLY with a null body, and closes the current activity. A failure shows
 * two toasts one after the other, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveResultCallback5 extends ApiCallback<ResponseData> {
    public final ToolsApplyViewModel2 owner;

    public SaveResultCallback5(ToolsApplyViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if(!model.isSuccessful()){
            owner.showToast(model.getResultHint());
        }else{
            owner.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_TOOLSAPPLY,null));
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
        owner.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}

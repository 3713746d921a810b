/*
 * Handles the reply to an AuditViewModel save. On success it shows a toast, posts
 * LISTNEEDREFREASH_ToDo on EventBus and closes the current activity. A rejected reply shows the
 * server hint, and a failure shows a fixed message.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveResultCallback3 extends ApiCallback<ResponseData> {
   public final AuditViewModel viewModel;

   public SaveResultCallback3(AuditViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onSuccess(ResponseData responseData) {
      if (responseData.isSuccessful()) {
         this.viewModel.showToast("保存成功");
         // The message is posted before the activity finishes, so any list subscribed to it can
         // reload its data.
         EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
         AppManager.getAppManager().finishActivity();
         return;
      }
      this.viewModel.showToast(responseData.getResultHint());
   }

   @Override
   public void onFailure(String str) {
      this.viewModel.showToast("保存失败，请稍候再试 或联系管理员");
   }

   @Override
   public void onFinish() {
      // Closes the progress dialog whatever the outcome of the save.
      this.viewModel.dismissDialog();
   }
}

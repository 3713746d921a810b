/*
 * Handles the reply to a query for videos already linked to the current plan, before new ones are
 * attached. When the reply lists linked items, a confirmation dialog opens. Its positive button
 * hands those items to the owning view model's saveVideos through ConfirmAttachClickListener, and
 * its negative button goes to ConfirmDialogClickListener. When nothing is linked, saveVideos is
 * called straight away with an empty list. The owner's loading flag is cleared once the call ends.
 */
package app.viewmodel;

import android.app.AlertDialog;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;

public class AttachmentCallback extends ApiCallback<ResponseData<ResList<Object>>> {
    public final PlanVideoListViewModel owner;

    public AttachmentCallback(PlanVideoListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Object>> result) {
        if (result.isSuccessful()) {
            // A null or empty item list both count as nothing linked, so the save runs at once
            // with no prompt.
            if (result.getResultValue().getItems() != null && result.getResultValue().getItems().size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                // The whole response goes to the positive listener so it can pass the same items
                // on to saveVideos.
                builder.setTitle("已有关联视频，确认挂载？").setPositiveButton("确定", new ConfirmAttachClickListener(this,result)).
                        setNegativeButton("取消", new ConfirmDialogClickListener(this));
                builder.create();
                builder.show();
            } else {
                owner.saveVideos(new ArrayList<>());
            }
        } else {
            owner.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // This runs after success and after failure, so the loading indicator always stops.
        owner.loading.set(false);
    }
}

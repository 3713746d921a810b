/*
 * Sets the badge on the second menu item to the number of msgNotice entries in the reply. For
 * example, three notices give the badge "3" and none clears it to an empty string.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;
import java.util.Map;

public class MessageBadgeCallback extends ApiCallback<ResponseData<Map<String, List>>> {
    public final MenuViewModel viewModel;

    public MessageBadgeCallback(MenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<Map<String, List>> response) {
        if (response.isSuccessful()) {
            if (response.getResultValue().get("msgNotice").size() > 0) {
                // With fewer than two items there is no second entry, so the handler returns
                // before the cast and the refresh.
                if (viewModel.adapter.get().getItems().size() <= 1) return;
                ((PlatformData) viewModel.adapter.get().getItems().get(1)).setBadge(response.getResultValue().get("msgNotice").size() + "");
            } else {
                if (viewModel.adapter.get().getItems().size() <= 1) return;
                ((PlatformData) viewModel.adapter.get().getItems().get(1)).setBadge("");
            }
            // Only row 1 is redrawn; the item there must be a PlatformData for the cast above to
            // work.
            viewModel.adapter.get().notifyItemChanged(1);
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}

/*
 * Handles the result of mounting videos. On success it toasts, then posts a LISTNEEDREFREASH_Daily
 * event carrying the ids of all videos in the adapter as one comma-separated string, and closes
 * the current screen. A refused request toasts the server's hint. onFinish clears the loading
 * flag.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.MountVideo;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MountVideoSubmitCallback extends ApiCallback<ResponseData> {
    public final PlanVideoListViewModel viewModel;

    public MountVideoSubmitCallback(PlanVideoListViewModel viewModel1) {
        this.viewModel = viewModel1;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if (model.isSuccessful()) {
            viewModel.showToast("挂载成功");
            List<MountVideo> items = viewModel.videoAdapter.getVideos();
            Map<Object, Object> params = new HashMap<>();
            String needRefrashIds = "";
            // Each id is followed by a comma, and the last comma is cut off. For ids 7 and 9 the
            // string grows to "7,9," and becomes "7,9". With no videos it stays empty and the
            // event carries "".
            for (MountVideo item : items) {
                needRefrashIds += item.getId() + ",";
            }
            if (!TextUtils.isEmpty(needRefrashIds)) {
                needRefrashIds = needRefrashIds.substring(0, needRefrashIds.length() - 1);
            }
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_Daily, needRefrashIds));
            AppManager.getAppManager().finishActivity();

        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}

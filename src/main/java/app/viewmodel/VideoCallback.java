/*
 * Fills the plan video list with mount videos returned by an API call. An empty selection list is
 * first set on the adapter, and then each returned video is passed to the owner's collectSelected.
 * The top-level videos are appended, and the first video's children are inserted directly after
 * it. onFinish clears loading in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.MountVideo;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class VideoCallback extends ApiCallback<ResponseData<List<MountVideo>>> {
    public final PlanVideoListViewModel owner;

    public VideoCallback(PlanVideoListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<List<MountVideo>> data) {
        if (data.isSuccessful()) {
            List<MountVideo> preSelected = new ArrayList<>();
            owner.videoAdapter.setSelectedVideos(preSelected);
            for (MountVideo vd : data.getResultValue())
                owner.collectSelected(vd);
            owner.videoAdapter.videos.addAll(data.getResultValue());
            // For example, results [A, B], where A has children [a1, a2], give the rows A, a1, a2,
            // B when the list starts empty.
            if (data.getResultValue().size() > 0 && data.getResultValue().get(0).getChildren() != null)
                owner.videoAdapter.videos.addAll(1, data.getResultValue().get(0).getChildren());
            owner.videoAdapter.notifyDataSetChanged();
        } else {
            owner.showToast("该用户未关联视频账号 ");
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.loading.set(false);
    }
}

/*
 * Chains a video-configuration query into a mounted-video request for the first configuration
 * found.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.MountVideo;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.VideoCofig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class VideoConfigMapper implements Function<ResponseData<ResList<VideoCofig>>, ObservableSource<ResponseData<List<MountVideo>>>> {
    public final PlanVideoListViewModel videoService;

    public VideoConfigMapper(PlanVideoListViewModel videoService) {
        this.videoService = videoService;
    }

    @Override
    public ObservableSource<ResponseData<List<MountVideo>>> apply(ResponseData<ResList<VideoCofig>> res) throws Exception {
        // Only the first item's uid is used, so items [a, b] request videos for a; the result
        // value must be non-null on success, since it is read without a check.
        if (res.isSuccessful() && res.getResultValue().getItems() != null && res.getResultValue().getItems().size() > 0) {
            return videoService.getService().getMountVideos(res.getResultValue().getItems().get(0).getUid());
        } else {
            // An empty stream emits no item and only completes, so nothing downstream receives a
            // video list.
            return Observable.empty();
        }

    }
}

/*
 * Runs after an earlier step's ResponseData. On success, it uploads every local photo path from
 * the owner's file adapter as one multipart request through PlanMeasuresApi.uploadPicture. On
 * failure, it throws the result hint, which ends the stream with an error.
 */
package app.viewmodel;

import app.api.PlanMeasuresApi;
import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PicUploadMapper10 implements Function<ResponseData, ObservableSource<PicUploadRes>> {
    public final PlanPrepareViewModel3 owner;

    public PicUploadMapper10(PlanPrepareViewModel3 owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ResponseData responseData) throws Exception {
        if (!responseData.isSuccessful()) {
            throw new Exception(responseData.getResultHint());
        }
        Map<String, RequestBody> multiPartBody = new HashMap<>();
        int loopCounter = 0;
        // only local images are uploaded, remote ones are skipped
        for (String imgPath : owner.fileAdapter.get().photoPaths) {
            // Paths that contain http anywhere count as already uploaded and are skipped; the
            // counter only moves for local files, so the names run pic0, pic1 and so on without
            // gaps.
            if (imgPath.indexOf("http") < 0) {
                File file = new File(FileUtils.getUploadFilePath(imgPath));
                // The part name carries a filename clause inside it, so each file goes up under
                // the uploadFile field with its own picN.jpg name.
                multiPartBody.put("uploadFile\"; filename=\"pic" + loopCounter + ".jpg",
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
                loopCounter++;
            }
        }
        if (multiPartBody.size() > 0) {
            return ((PlanMeasuresApi) owner.getService()).uploadPicture(multiPartBody);
        }
        // With no local photos, an empty observable is returned, so nothing is emitted downstream.
        return Observable.empty();
    }
}

/*
 * Used as a flatMap step after a save response in PlanPrepareViewModel2. If the save succeeded, it
 * collects every local photo path from the attachment adapter into a multipart map and uploads
 * them. A remote path is skipped. If nothing is left to upload it returns an empty Observable, and
 * if the save failed it throws with the server's hint.
 */
package app.viewmodel;

import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PicUploadFunction2 implements Function<ResponseData, io.reactivex.ObservableSource<PicUploadRes>> {
    public final PlanPrepareViewModel2 viewModel;

    public PicUploadFunction2(PlanPrepareViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public io.reactivex.ObservableSource<PicUploadRes> apply(ResponseData data) throws Exception {
        if (data.isSuccessful()) {
            Map<String, RequestBody> map = new HashMap<>();
            int i = 0;
            for (String item : viewModel.attachmentAdapterField.get().photoPaths) {
                // Any path containing "http" counts as already uploaded and is skipped.
                if (item.indexOf("http") < 0) {
                    File file = new File(FileUtils.getUploadFilePath(item));
                    // The key embeds the file name in the part header. Because i counts only added
                    // files, paths [remote, /a, /b] become pic0.jpg and pic1.jpg.
                    map.put("uploadFile\"; filename=\"pic" + i + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    i++;
                }
            }
            if (map.size() > 0) {
                return viewModel.getService().uploadPicture(map);
            } else {
                // An empty Observable completes without emitting, so no upload result follows.
                return io.reactivex.Observable.empty();
            }
        } else {
            throw new Exception(data.getResultHint());
        }
    }

}

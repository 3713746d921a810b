/*
 * Runs after an earlier request in an RxJava chain. If that response succeeded, it uploads the
 * local photos held by the view model's picture adapter, skipping paths that contain "http" and
 * emitting an empty PicUploadRes when no local photo remains. If it did not succeed, the chain
 * stops with an error.
 */
package app.viewmodel;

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

public class PicUploadFunc implements Function<ResponseData, ObservableSource<PicUploadRes>>  {
    public final DutyRectifyViewModel viewModel;

    public PicUploadFunc(DutyRectifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PicUploadRes>  apply(ResponseData duplicatePersonResponseData) throws Exception {
        if (duplicatePersonResponseData.isSuccessful()) {
            Map<String, RequestBody> pic = new HashMap<>();
            int index = 0;
            for (String path : viewModel.picAdapter.get().photoPaths) {
                if (path.indexOf("http") < 0) {
                    File file = new File(FileUtils.getUploadFilePath(path));
                    // Part keys carry the filename, numbered only over local photos, giving
                    // pic0.jpg, pic1.jpg and so on.
                    pic.put("uploadFile\"; filename=\"pic" + (index++) + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }
            if (pic.size() > 0) {
                return viewModel.getService().uploadPicture(pic);
            } else {
                return Observable.just(new PicUploadRes());
            }
        } else {
            // The thrown exception reaches the subscriber's onError, with the server's result hint
            // as its message.
            throw new Exception(duplicatePersonResponseData.getResultHint());
        }
    }
}

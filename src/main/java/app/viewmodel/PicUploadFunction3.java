/*
 * Step of a ReviewViewModel request chain that runs after a first response. It stops the chain
 * when that response failed; otherwise it uploads the local photos from the view model's
 * attachments as multipart parts, or emits an empty result when no local photos exist.
 */
package app.viewmodel;

import app.api.ChangeRecordService;
import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PicUploadFunction3 implements Function<ResponseData, io.reactivex.ObservableSource<PicUploadRes>> {
    public final ReviewViewModel viewModel;

    public PicUploadFunction3(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public io.reactivex.ObservableSource<PicUploadRes> apply(ResponseData rd) throws Exception {
        // Throwing here makes the Observable end with an error carrying the server hint, so the
        // upload and later steps do not run.
        if (!rd.isSuccessful()) {
            throw new Exception(rd.getResultHint());
        } else {
            // 检查是否有待上传的图片（跳过网络地址）
            Map<String, RequestBody> picsParamsMap = new HashMap<>();
            int count = 0;
            for (String fName : viewModel.attachments.get().photoPaths) {
                // A path that contains http anywhere is treated as already uploaded and skipped.
                // count numbers only the uploaded files, so one remote and two local photos give
                // parts named pic0.jpg and pic1.jpg.
                if (fName.indexOf("http") < 0) {
                    File file = new File(FileUtils.getUploadFilePath(fName));
                    //构造RequestBody
                    picsParamsMap.put("uploadFile\"; filename=\"pic" + count + ".jpg",
                            RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    count++;
                }
            }

            if (picsParamsMap.size() > 0) {
                //发送请求
                return ((ChangeRecordService) viewModel.getService()).uploadPicture(picsParamsMap);
            } else {
                // An empty PicUploadRes lets the chain continue when there is nothing to upload.
                return io.reactivex.Observable.just(new PicUploadRes());
            }
        }
    }
}

/*
 * Uploads the pictures of a plan's measures before later steps. It first stores the incoming
 * PlanPrepare on the view model as emptyPrepare. Then it builds a multipart map from the pictures
 * that are local and not yet on the server. With at least one picture it returns the upload
 * request; otherwise it returns an empty observable that emits nothing.
 */
package app.viewmodel;

import app.util.FileUtils;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanPrepare;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlanPicUploadFunction implements Function<PlanPrepare, ObservableSource<PicUploadRes>> {
    public final PlanTaskViewModel planModel;

    public PlanPicUploadFunction(PlanTaskViewModel planTaskViewModel) {
        planModel = planTaskViewModel;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(PlanPrepare planPrepare) throws Exception {
        planModel.emptyPrepare = planPrepare;
        Map<String, RequestBody> params = new HashMap<>();
        int i = 0;
        for (MeasuresAndCase m : planModel.emptyPrepare.getMeasuresAndCases()) {

            String picUri = m.getFileUrl();
            String picUriServer = m.getPathWithHttp();
            // 仅上传本地新选且尚未在服务器上的图片
            if (picUri != null && !"delete".equals(picUri) && (picUriServer == null || picUriServer.indexOf(picUri) < 0)) {
                File file1 = new File(FileUtils.getUploadFilePath(picUri));
                // The key carries the file name picN.jpg. N counts every item, skipped or not, so
                // the third item becomes pic2.jpg even if the first was skipped.
                params.put("uploadFile\"; filename=\"pic" + i + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file1));

            }
            i++;
        }

        if (params.size() > 0) {
            return planModel.getService().uploadPicture(params);
        }
        return Observable.empty();
    }
}

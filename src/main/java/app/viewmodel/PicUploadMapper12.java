/*
 * Acts as an RxJava flatMap step after a save reply for a PlanPrepareViewModel. It takes the photo
 * paths at the owner's current status index and uploads the local ones in one multipart request.
 * Paths containing "http" are skipped. If no path is left, the stream completes empty. A refused
 * reply or a negative status becomes an error.
 */
package app.viewmodel;

import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PicUploadMapper12 implements Function<ResponseData, ObservableSource<PicUploadRes>> {
    public final PlanPrepareViewModel owner;
    public final List picPaths;

    public PicUploadMapper12(PlanPrepareViewModel owner, List picPaths) {

        this.owner = owner;
        this.picPaths = picPaths;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ResponseData baseResponseResponseData) throws Exception {
        // owner.status is used as the index into picPaths, so it must be inside that list's range.
        if (baseResponseResponseData.isSuccessful() && owner.status >= 0) {
            //处理上传多张照片
            ArrayList<String> paths = (ArrayList<String>) picPaths.get(owner.status);
            Map<String, RequestBody> paramMap = new HashMap<String, RequestBody>();

            int foreachIndex = 0;
            for (String path : paths) {
                //过滤掉已经上传的图片
                if (path.indexOf("http") < 0) {
                    //创建File
                    File file = new File(FileUtils.getUploadFilePath(path));
                    //封装文件类型数据
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The map key adds a filename to the part's form name, which gives parts
                    // pic0.jpg, pic1.jpg and so on. The counter only moves for files that are
                    // uploaded, so the names stay consecutive after skipped paths.
                    String fileName = "uploadFile\"; filename=\"pic" + foreachIndex + ".jpg";
                    paramMap.put(fileName, body);
                    foreachIndex++;
                }
            }
            if (paramMap.size() > 0) {
                return owner.getService().uploadMeasurePictures(paramMap);
            } else {
                return Observable.empty();
            }
        } else {
            // The server's hint becomes the error message that reaches the subscriber.
            throw new Exception(baseResponseResponseData.getResultHint());
        }
    }
}

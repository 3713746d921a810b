/*
 * RxJava mapping step that uploads the local pictures in a path list through the host's
 * SurveyDeptApi in a single call, or emits one empty PicUploadRes without a request when none are
 * local.
 */
package app.viewmodel;

import app.api.SurveyDeptApi;
import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上传本地图片
 */
public class PicUploadMapper implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {

    public final SurveyEditViewModel host;

    public PicUploadMapper(SurveyEditViewModel host) {
        this.host = host;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> pics) throws Exception {
        Map<String, RequestBody> newFilePaths = new HashMap<>();
        int index = 0;
        for (String path : pics) {
            // A path is left out if "http" occurs anywhere in it, not only at the start.
            if (path.indexOf("http") < 0) {
                // Each kept file becomes one map entry; index grows only for kept paths, so a
                // remote path followed by two local ones yields names ending pic0.jpg and
                // pic1.jpg.
                File file = new File(FileUtils.getUploadFilePath(path));
                // 创建 请求参数 封装map
                newFilePaths.put("uploadFile\"; filename=\"pic" + (index++) + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        if (newFilePaths.size() > 0)
            return ((SurveyDeptApi) host.getService()).uploadPicture(newFilePaths);
        else
            return Observable.just(new PicUploadRes());
    }
}

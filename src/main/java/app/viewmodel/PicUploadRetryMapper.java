/*
 * Path-list mapping step for RxJava: every local picture path is resolved through FileUtils,
 * wrapped as a multipart form-data body and sent with the others in one SurveyDeptApi upload; a
 * list with only remote paths, or an empty list, yields one empty PicUploadRes instead.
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

public class PicUploadRetryMapper implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
    public final SurveyEditViewModel host;

    public PicUploadRetryMapper(SurveyEditViewModel host) {
        this.host = host;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> pics) throws Exception {
        Map<String, RequestBody> newFilePaths = new HashMap<>();
        int index = 0;
        for (String path : pics) {
            // Any path containing "http" is skipped and does not use up a file index.
            if(path.indexOf("http") < 0) {
                File file = new File(FileUtils.getUploadFilePath(path));
                // 创建 请求参数 封装map
                newFilePaths.put("uploadFile\"; filename=\"pic" + (index++) + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        // The bodies are held in a HashMap, so their iteration order need not follow the list
        // order.
        if(newFilePaths.size() > 0)
            return ((SurveyDeptApi)host.getService()).uploadPicture(newFilePaths);
        else
            return Observable.just(new PicUploadRes());
    }
}

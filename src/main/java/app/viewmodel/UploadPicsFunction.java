/*
 * Serves as an RxJava flatMap step that uploads, in one multipart request, every photo in the list
 * that is still a local file. Paths containing "http" are treated as already on the server and
 * skipped. When nothing is left to send, it emits an empty PicUploadRes without making a request.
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
 * 批量上传图片
 */
public class UploadPicsFunction implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
    public final SurveyEditViewModel2 viewModel;

    public UploadPicsFunction(SurveyEditViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> filePaths) throws Exception {
        int count = 0;
        Map<String, RequestBody> files = new HashMap<>();
        for (String path : filePaths) {
            // count goes up only for local files, so the names run pic0.jpg, pic1.jpg and so on
            // with no gaps. For the paths [remote, local1, local2], local1 becomes pic0.jpg and
            // local2 becomes pic1.jpg.
            if (path.indexOf("http") < 0) {
                File imgFile = new File(FileUtils.getUploadFilePath(path));
                // The map key becomes the Content-Disposition name of the part. Putting the quotes
                // inside the key makes the part's name "uploadFile" with the filename picN.jpg.
                files.put("uploadFile\"; filename=\"pic" + count + ".jpg", RequestBody.create(MediaType.parse(
                        "multipart/form-data"), imgFile));
                count++;
            }
        }
        if (files.size() > 0) {
            // 批量上传图片
            return ((SurveyDeptApi) viewModel.getService()).uploadPicture(files);
        } else {
            return Observable.just(new PicUploadRes());
        }
    }
}

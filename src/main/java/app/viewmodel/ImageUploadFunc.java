/*
 * Turns a list of image paths into one multipart upload through the view model service. A path
 * containing "http" is treated as already remote and skipped, and each other path becomes a file
 * part. When no local file remains, an empty PicUploadRes is emitted instead of calling the
 * service.
 */
package app.viewmodel;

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

public class ImageUploadFunc implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
    public final SurveyEditViewModel2 viewModel;

    public ImageUploadFunc(SurveyEditViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> imagePaths) throws Exception {
        Map<String, RequestBody> pic = new HashMap<>();
        int index = 0;
        for (String path : imagePaths) {
            if (path.indexOf("http") < 0) {
                File file = new File(FileUtils.getUploadFilePath(path));
                // The key embeds the part's filename, and index counts only local files, so a list
                // of a local file, a remote path and another local file yields pic0.jpg and
                // pic1.jpg.
                pic.put("uploadFile\"; filename=\"pic" + (index++) + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        if (pic.size() > 0) {
            return viewModel.getService().uploadPicture(pic);
        } else {
            return Observable.just(new PicUploadRes());
        }
    }
}

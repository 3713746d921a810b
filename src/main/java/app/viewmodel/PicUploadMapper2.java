/*
 * Turns a list of picture paths into one multipart upload for SurveyEditViewModel. Any path
 * containing http is skipped, and every other path becomes a file part. When no local file
 * remains, it emits an empty PicUploadRes without a network call.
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

public class PicUploadMapper2 implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
    public final SurveyEditViewModel owner;
    public PicUploadMapper2(SurveyEditViewModel owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> values) throws Exception {
        int index = 0;
        Map<String, RequestBody> map = new HashMap<>();
        for (String value : values) {
            // index advances only for files that are added. For a local path, then one containing
            // http, then another local path, the parts are named pic0.jpg and pic1.jpg.
            if (value.indexOf("http") < 0) {
                File file = new File(FileUtils.getUploadFilePath(value));
                // the part key also carries the file name into the multipart header
                map.put("uploadFile\"; filename=\"pic" + (index++) + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        // Observable.just still emits one item, so the next step in the chain runs even when
        // nothing was uploaded.
        if (map.size() > 0)
            return owner.getService().uploadPicture(map);
        return Observable.just(new PicUploadRes());
    }
};

/*
 * Turns a list of image paths into an upload request for the survey edit view model. Only local
 * files are sent, as a multipart map. If there are none, a blank result is emitted instead, so the
 * chain goes on without a network call.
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

public class PicUploadMapper6 implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {

    public final SurveyEditViewModel2 viewModel;


    public PicUploadMapper6(SurveyEditViewModel2 surveyEditViewModel2) {

        this.viewModel = surveyEditViewModel2;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> s) throws Exception {

        int i = 0;

        Map<String, RequestBody> params = new HashMap<>();

        for (String path : s) {

            // A path containing "http" is treated as already uploaded and is skipped.
            if (path.indexOf("http") < 0) {

                File file = new File(FileUtils.getUploadFilePath(path));
                RequestBody vFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);

                params.put("uploadFile\"; filename=\"pic" + i + ".jpg",vFile);
                i++;
            }
        }

        // With no local files there is no request. The blank result keeps the stream going.
        if (params.size() > 0) {
            return ((SurveyDeptApi)viewModel.getService()).uploadPicture(params);
        } else {
            return Observable.just(new PicUploadRes());
        }

    }
}

/*
 * Builds a single picture-upload request for SurveyEditViewModel2 from a list of paths, leaving
 * out any path that contains "http". If no local path is left, it returns an empty PicUploadRes
 * instead of calling uploadPicture, so the next step still runs.
 */
package app.viewmodel;

import app.api.SurveyDeptApi;
import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PicUploadMapperAlt implements Function<ArrayList<String>, io.reactivex.ObservableSource<PicUploadRes>> {

    public final SurveyEditViewModel2 viewModel;
    public PicUploadMapperAlt(SurveyEditViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public io.reactivex.ObservableSource<PicUploadRes> apply(ArrayList<String> paths) throws Exception {
        Map<String, RequestBody> params = new HashMap<>();
        int i=0;
        for(String p : paths) {
            if (p.indexOf("http")<0) {
                String filePath = FileUtils.getUploadFilePath(p);
                File file = new File(filePath);
                final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                params.put("uploadFile\"; filename=\"pic"+i+".jpg", requestBody);
                i++;
            }
        }
        // The check is needed because an empty part map would mean an upload request with no
        // files.
        if (params.size()>0)
            return ((SurveyDeptApi)viewModel.getService()).uploadPicture(params);
        else
            return io.reactivex.Observable.just(new PicUploadRes());
    }
}

/*
 * Turns a list of picture paths into one multipart upload. Paths containing "http" are treated as
 * already uploaded and skipped, and each local file becomes a part named uploadFile. If at least
 * one part was built it calls uploadPicture; otherwise it emits an empty PicUploadRes so the chain
 * still gets a value.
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

public class PicUploadFunction4 implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
    public final SurveyEditViewModel2 owner;

    public PicUploadFunction4(SurveyEditViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> strings) throws Exception {
        
            Map<String, RequestBody> parame = new HashMap<>();
        int index = 0;
        for(String path : strings){
            if(path.indexOf("http")>=0){
                continue;
            }
            File file = new File(FileUtils.getUploadFilePath(path));
            parame.put("uploadFile\"; filename=\"" + "pic" + index + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            index ++;
        }
        if(parame.size()>0){
            return ((SurveyDeptApi)owner.getService()).uploadPicture(parame);
        }
        return Observable.just(new PicUploadRes());
    }
}

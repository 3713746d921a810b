/*
 * Continues a save chain for the violation-reform view model. A rejected save response becomes an
 * error, which stops the chain with the server's hint. On success, the local photos from the view
 * model's image adapter are uploaded as a multipart map, or a blank result is emitted when there
 * are none.
 */
package app.viewmodel;

import app.api.CheckListSaveService;
import app.util.FileUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ValidatedPicUploadMapper implements Function<ResponseData,ObservableSource<PicUploadRes>> {



    public final ViolationReformViewModel viewModel;

    public ValidatedPicUploadMapper(ViolationReformViewModel violationReformViewModel){

        this.viewModel=violationReformViewModel;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ResponseData responseData) throws Exception {

        int i = 0;

        // Throwing turns a server-side rejection into a stream error, so no upload is attempted
        // and the error carries the hint.
        if(!responseData.isSuccessful()) {
            throw new Exception(responseData.getResultHint());
        } else {
            Map<String,RequestBody> params=new HashMap<>();

            // The photo paths are read when this function runs, so photos added after it was built
            // are included.
            for(String path : this.viewModel.imageAdapter.get().photoPaths){
                // Paths containing "http" are treated as already stored and are left out.
                if(path.indexOf("http") < 0) {
                    File file = new File(FileUtils.getUploadFilePath(path));
                    RequestBody vFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);

                    // The counter gives local files the names pic0.jpg, pic1.jpg and so on,
                    // skipping remote paths.
                    params.put("uploadFile\"; filename=\"pic"+ i + ".jpg",vFile);
                    i++;
                }
            }

            if(params.size() > 0) {
                final CheckListSaveService api= (CheckListSaveService)this.viewModel.getService();
                return api.uploadPicture(params);
            } else {
                // With no local photos, a blank result lets the chain finish without an upload
                // request.
                return Observable.just(new PicUploadRes());
            }
        }
    }
}

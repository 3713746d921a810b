/*
 * Turns the add-violation screen's local photos into one multipart upload and returns its stream.
 * The incoming list is not read; the paths come from the view model's photos.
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

public class PicUploadMapper5 implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
    public final IllegalAddViewModel viewModel;

    public PicUploadMapper5(IllegalAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> planId) throws Exception {
        Map<String, RequestBody> files = new HashMap<>();

        int idx = 0;
        for (String path : viewModel.photos.get().photoPaths) {
            // Paths containing "http" are skipped and use no index, so [local, http, local] gives
            // parts pic0.jpg and pic1.jpg.
            if (path.indexOf("http") < 0) {
                File file = new File(FileUtils.getUploadFilePath(path));

                RequestBody itemBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The quotes inside the key end the part name and add a filename, giving
                // name="uploadFile"; filename="pic0.jpg" when the key is written into a
                // Content-Disposition header.
                files.put("uploadFile\"; filename=\"pic" + idx++ + ".jpg", itemBody);
            }
        }

        // With no local photos no request is made; one empty PicUploadRes is emitted so the chain
        // still goes on.
        if (files.size() > 0) return viewModel.getService().uploadPic(files);
        else return Observable.just(new PicUploadRes());
    }
}

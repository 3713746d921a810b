/*
 * Turns a list of photo paths into one upload request for HomeViewModel's service. Paths
 * containing "http" are skipped. Every other path is resolved through FileUtils.getUploadFilePath
 * and added as a multipart part. The parts then go to CommonApi2.uploadPictures. When no local
 * path remains, a single empty PicUploadRes is emitted instead, so the chain still gets one
 * result.
 */
package app.viewmodel;

import app.api.CommonApi2;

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
 * 上传图片
 */

public class PicUploadMapper9 implements Function<ArrayList<String>, ObservableSource<PicUploadRes>> {
    public final HomeViewModel viewModel;

    public PicUploadMapper9(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<PicUploadRes> apply(ArrayList<String> paths) throws Exception {
        Map<String, RequestBody> photos = new HashMap<>();
        int i = 0;
        //遍历拼接文件
        for (String path : paths) {
            if (path.indexOf("http") < 0) {
                File f = new File(FileUtils.getUploadFilePath(path));
                photos.put("uploadFile\"; filename=\"pic" + i + ".jpg", RequestBody.create(MediaType.parse("multipart/form-data"), f));
                i++;
            }
        }
        //若果有需要上传的图片上传，否则返回空
        if (photos.size() > 0) {
            return ((CommonApi2) this.viewModel.getService()).uploadPictures(photos);
        } else {
            PicUploadRes res = new PicUploadRes();
            return Observable.just(res);
        }
    }
}

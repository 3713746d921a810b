/*
 * Follows an image upload: takes the uploaded file's relative path, or null when the response is
 * null, and returns saveChangeRecordQuestion for the view model's recordId and this mapper's type,
 * so the record is saved only after the upload result arrives.
 */
package app.viewmodel;

import app.api.ChangeRecordService;

import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.functions.Function;

/**
 * 上传图片 之后
 */
public class PicUploadMapper4 implements Function<PicUploadRes, io.reactivex.ObservableSource<?>> {

    public final ReviewViewModel service;
    public final String type;

    public PicUploadMapper4(ReviewViewModel service, String type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(PicUploadRes res) throws Exception {
        String path = res != null ? res.getRelativePath() : null;
        return ((ChangeRecordService) service.getService())
                .saveChangeRecordQuestion(service.recordId, type, path);
    }
}

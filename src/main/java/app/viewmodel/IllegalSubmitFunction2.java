/*
 * Second step of an illegal-record submit chain. It takes the picture upload result, writes its
 * relative path and the view model's checkName into the illegal record held by the view model, and
 * returns the request that saves that record. The record must already be present in the view
 * model.
 */
package app.viewmodel;

import app.api.IllegalApi;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.functions.Function;

public class IllegalSubmitFunction2 implements Function<PicUploadRes, io.reactivex.ObservableSource<ResponseData<Illegal>>> {
    public final IllegalAddViewModel viewModel;

    public IllegalSubmitFunction2(IllegalAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public io.reactivex.ObservableSource<ResponseData<Illegal>> apply(PicUploadRes picUploadRes) throws Exception {
        String picPath = picUploadRes.getRelativePath();
        viewModel.illegal.get().setIllegalChangeRecord(picPath);
        viewModel.illegal.get().setAddType(viewModel.checkName);
        return  ((IllegalApi) viewModel.getService()).saveIllegal(viewModel.illegal.get());
    }
}

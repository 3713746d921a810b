/*
 * Replaces an upload result with a ResponseData marked successful, so the next step of the chain
 * takes its success path.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SuccessMapper implements Function<String[], ObservableSource<ResponseData>> {
    public final ReviewViewModel viewModel;

    public SuccessMapper(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<ResponseData> apply(String[] picRess) throws Exception {
        ResponseData responseData=new ResponseData<>();
        responseData.setSuccessful(true);
        return Observable.just(responseData);
    }
}

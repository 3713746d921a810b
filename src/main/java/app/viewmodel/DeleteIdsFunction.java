/*
 * Turns an array of ids into the server request that deletes the matching measures and cases, and
 * can serve as an RxJava flatMap step. A null or empty array skips the server and yields one
 * ResponseData marked successful, so the chain goes on as if the delete had worked.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

public class DeleteIdsFunction implements Function<String[], ObservableSource<ResponseData>> {
    public final PlanPrepareViewModel2 viewModel;

    public DeleteIdsFunction(PlanPrepareViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<ResponseData> apply(String[] ids) throws Exception {
        if (ids == null || ids.length <= 0) {
            ResponseData responseData = new ResponseData();
            responseData.setSuccessful(true);
            return Observable.just(responseData);
        }
        HashMap deletes = new HashMap();
        deletes.put("ids", ids);
        Observable<ResponseData> responseDataObservable = viewModel.getService().deleteMeasuresAndCases(ids);
        return responseDataObservable;
    }
}

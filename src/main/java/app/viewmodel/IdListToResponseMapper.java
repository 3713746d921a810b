/*
 * Turns a list of ids into a request. A non-empty list is sent to deleteMeasuresAndCases as an
 * array, while a null or empty list yields an already-successful ResponseData without calling the
 * service, so the next step sees success either way. Its Function-to-ObservableSource shape is the
 * one RxJava's flatMap takes.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//id列表不为空时提交到服务，否则直接返回成功结果
public class IdListToResponseMapper implements Function<ArrayList<String>, ObservableSource<ResponseData>> {
    public final PlanPrepareViewModel viewModel;

    public IdListToResponseMapper(PlanPrepareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<ResponseData> apply(ArrayList<String> ids) throws Exception {
        if (ids != null && ids.size() > 0) {
            Map<String, ArrayList<String>> param = new HashMap<>();
            param.put("ids", ids);
            return viewModel.getService().deleteMeasuresAndCases(ids.toArray(new String[]{}));
        } else {
            ResponseData responseData = new ResponseData();
            responseData.setSuccessful(true);
            return Observable.just(responseData);
        }
    }
}

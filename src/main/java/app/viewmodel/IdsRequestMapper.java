/*
 * Turns an array of ids into the request that deletes the matching plan measures and cases through
 * the view model's service, for use inside an RxJava chain.
 */
package app.viewmodel;

import app.api.PlanMeasuresApi;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * ids转service请求
 */
public class IdsRequestMapper implements Function<String[], io.reactivex.ObservableSource<ResponseData>> {

    public final PlanPrepareViewModel3 viewModel;

    public IdsRequestMapper(PlanPrepareViewModel3 viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public io.reactivex.ObservableSource<ResponseData> apply(String[] ids) throws Exception {
        // With null or no ids no request is made, and a response marked successful is emitted at
        // once so the chain continues as if the delete had succeeded.
        if(ids!=null&&ids.length>0){
            Map map = new HashMap<>();
            map.put("ids", ids);

            return ((PlanMeasuresApi) viewModel.getService()).deleteMeasuresAndCases(ids);
        }else{
            ResponseData response = new ResponseData();
            response.setSuccessful(true);
            return io.reactivex.Observable.just(response);
        }
    }
}

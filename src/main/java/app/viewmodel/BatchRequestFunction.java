/*
 * Maps a list of ids to a single ResponseData source, for use as an RxJava Function in
 * PlanTaskViewModel's chain. Non-empty lists become a deleteMeasuresAndCases request; null or
 * empty lists become an immediate successful response, so the downstream steps run the same way in
 * both cases.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import app.api.PlanProcessService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BatchRequestFunction implements Function<ArrayList<String>, ObservableSource<ResponseData>> {
    private final PlanTaskViewModel viewModel;

    public BatchRequestFunction(PlanTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<ResponseData> apply(ArrayList<String> ids) throws Exception {
        // Null or empty id lists skip the network call entirely.
        if (ids != null && ids.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("ids", ids);
            // getService() is cast to PlanProcessService, and the ids are passed as a String
            // array.
            return ((PlanProcessService) viewModel.getService()).deleteMeasuresAndCases(ids.toArray(new String[0]));
        } else {
            // Synthetic success: Observable.just emits this one response at once, so an empty
            // batch looks like a completed delete downstream.
            ResponseData res = new ResponseData();
            res.setSuccessful(true);
            return Observable.just(res);
        }
    }
}

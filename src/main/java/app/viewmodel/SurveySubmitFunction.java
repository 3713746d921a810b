/*
 * A step in an RxJava chain that ignores the incoming ResponseData and switches to saving the view
 * model's survey through SurveyDeptApi. The save is only subscribed after the upstream emits. The
 * survey is read when apply runs, so it includes any fields that earlier steps set.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import app.api.SurveyDeptApi;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

public class SurveySubmitFunction implements Function<ResponseData, ObservableSource<?>> {

    public final SurveyEditViewModel viewModel;

    public SurveySubmitFunction(SurveyEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<?> apply(ResponseData responseData) throws Exception {
        return ((SurveyDeptApi)viewModel.getService()).saveSurvey(viewModel.survey.get());
    }

}

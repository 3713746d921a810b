package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * A successful save keeps the saved id and moves on to uploadImages. A failed result shows the server hint, and a network
 * failure shows a fixed message.
 */
public class SurveyCallback3 extends ApiCallback<ResponseData<Survey>> {
    public final SurveyEditViewModel surveyModel;

    public SurveyCallback3(SurveyEditViewModel viewModel) {
        surveyModel = viewModel;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(ResponseData<Survey> responseData) {
        if (responseData.isSuccessful()) {
            // The pictures are saved onto the record just created, not into a second one.
            surveyModel.survey.get().setId(responseData.getResultValue().getId());
            surveyModel.uploadImages();
        } else {
            surveyModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        surveyModel.showToast("请检查系统服务是否正常");
    }
}

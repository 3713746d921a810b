/*
 * Loads a survey into a SurveyEditViewModel and spreads its four photo URL fields over the owner's
 * photo lists. A null result leaves the owner unchanged, and refused replies show the server's
 * hint.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SurveyCallback2 extends ApiCallback<ResponseData<Survey>> {
    public final SurveyEditViewModel owner;

    public SurveyCallback2(SurveyEditViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<Survey> stringResponseData) {
        if (stringResponseData.isSuccessful()) {
            Survey result = stringResponseData.getResultValue();
            if (result != null) {
                owner.survey.set(result);
                String recordUrl = result != null ? result.getJlUrl() : null;
                String envUrl = result != null ? result.getZwUrl() : null;
                String sanCuoUrl = result != null ? result.getScUrl() : null;
                String gzpUrl = result != null ? result.getGzpUrl() : null;
                // 处理照片
                owner.setImageUrls(owner.surveyRecordList.get(), recordUrl);
                owner.setImageUrls(owner.environmentList.get(), envUrl);
                owner.setImageUrls(owner.sanCuoList.get(), sanCuoUrl);
                owner.setImageUrls(owner.gzpList.get(), gzpUrl);
            }

        } else {
            owner.showToast(stringResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");

    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}

/*
 * Loads a survey for SurveyViewModel and fills the screen from it. The survey is stored on the
 * owner and in the static currentSurvey, its fields are bound, attachment URLs are collected into
 * picUrls and risk type names are shown. A null result or a failed response only shows a toast.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SurveyCallback extends ApiCallback<ResponseData<Survey>> {

    public final SurveyViewModel owner;

    public SurveyCallback(SurveyViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<Survey> data) {
        if (data.isSuccessful()) {
            if (data.getResultValue() != null) {
                Survey survey=data.getResultValue();
                // The same Survey object is stored here and then edited in place below, so
                // owner.survey sees the rewritten file paths.
                owner.survey.set(survey);
                // the edit button (tv_more) reads the loaded survey from here
                SurveyViewModel.currentSurvey = survey;
                SurveyViewModel.bindSurvey(owner, survey);
                if (owner.survey.get().getMeasuresAndCases() != null) {
                    for (MeasuresAndCase entity : owner.survey.get().getMeasuresAndCases()) {
                        if (!TextUtils.isEmpty(entity.getFileUrl())) {
                            // Backslashes become slashes before appApiUrl is prefixed, so a path
                            // a\b.jpg becomes appApiUrl + "a/b.jpg". Entries with an empty fileUrl
                            // are skipped.
                            entity.setFileUrl(entity.getFileUrl().replace("\\","/"));
                            String url = AppConfig.appApiUrl + entity.getFileUrl();
                            // picUrls is not cleared here, so this check keeps repeated loads from
                            // adding the same URL twice.
                            if (!owner.picUrls.contains(url)) {
                                owner.picUrls.add(url);
                            }
                        }
                    }
                    // maxCount follows the number of distinct URLs: three attachments sharing two
                    // paths give 2.
                    owner.picItems.get().maxCount = owner.picUrls.size();
                    owner.picItems.get().notifyDataSetChanged();
                }
                //获得风险类型名称
                owner.showRiskNames(owner.survey.get().getRiskDictionaryList());
            } else {
                owner.showToast("未关联现场勘察");
            }
        } else {
            owner.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}

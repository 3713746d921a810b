/*
 * Runs as an RxJava step after an upload reply. It ignores that reply, stores the gathered picture
 * names and czlUrl on the view model's survey, and returns the saveSurvey request so the chain
 * goes on with the save.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import app.api.SurveyDeptApi;

import io.reactivex.functions.Function;

public class PicNameSubmitFunction implements Function<ResponseData, io.reactivex.ObservableSource<?>> {
    private final SurveyEditViewModel2 uploadViewModel;
    private final StringBuffer picNames;
    private final String czlUrl;

    public PicNameSubmitFunction(SurveyEditViewModel2 uploadViewModel, StringBuffer picNames, String czlUrl) {
        this.uploadViewModel = uploadViewModel;
        this.picNames = picNames;
        this.czlUrl = czlUrl;
    }


    @Override
    public io.reactivex.ObservableSource<?> apply(ResponseData responseData) throws Exception {
        String names = picNames.toString();
        // Drops only one trailing comma: "a.jpg,b.jpg," becomes "a.jpg,b.jpg", while "a.jpg" or an
        // empty buffer (index -1) stays as is.
        int lastIndex = names.lastIndexOf(",");
        if (lastIndex >= 0 && lastIndex == names.length() - 1) {
            names = names.substring(0, lastIndex);
        }
        uploadViewModel.surveyData.get().setPicName(names);
        uploadViewModel.surveyData.get().setCzlUrl(czlUrl);
        return ((SurveyDeptApi) uploadViewModel.getService()).saveSurvey(uploadViewModel.surveyData.get());
    }
}

/*
 * Inverse binding listener that copies the text of a SurveyDetailBinding2's measures field into
 * the Survey held by that binding's view model's surveyData.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Survey;

import app.viewmodel.SurveyEditViewModel2;

public class SurveyMeasuresListener implements InverseBindingListener {

    public final SurveyDetailBinding2 owner;

    public SurveyMeasuresListener(SurveyDetailBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // viewModel.surveyData.measures = text of the measures field
        String measures = TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getMeasuresInput(owner));
        // Each link is read when the listener is called. The copy is dropped without notice if the
        // view model, surveyData or its Survey is null. The Survey is changed in place and
        // surveyData is never set again.
        SurveyEditViewModel2 viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<Survey> surveyData = viewModel.surveyData;
            if (surveyData != null) {
                Survey survey = surveyData.get();
                if (survey != null) {
                    //将数据变化储存
                    survey.setMeasures(measures);
                }
            }
        }
    }
}

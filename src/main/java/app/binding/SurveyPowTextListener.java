/*
 * Writes the text of the powOnRang input back into the Survey held in surveyData, on each text
 * change. Nothing is written when the view model, surveyData or its Survey is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Survey;

public class SurveyPowTextListener implements InverseBindingListener {

    public final SurveyDetailBinding2 viewModel;

    public SurveyPowTextListener(SurveyDetailBinding2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {

        String copy = TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getPowOnRangInput(viewModel));

        if(viewModel.viewModel != null) {

            if(viewModel.viewModel.surveyData != null) {

                // The Survey is fetched on each change and updated in place. surveyData itself is
                // never reassigned.
                Survey survey = viewModel.viewModel.surveyData.get();

                if(survey != null) {

                    survey.setPowOnRang(copy);
                }
            }
        }
    }
}

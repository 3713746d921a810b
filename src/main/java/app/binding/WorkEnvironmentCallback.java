/*
 * Inverse listener that copies the text of the held binding's work-environment input into the
 * current Survey's workEnvironment. It reads the text first, then follows the binding's view
 * model, its surveyData field and the Survey inside. If any of these is null, the edit is not
 * stored.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SurveyEditViewModel2;

import com.fendalio.gkpttj.entity.Survey;

public class WorkEnvironmentCallback implements InverseBindingListener {

    public final SurveyDetailBinding2 viewModel;

    public WorkEnvironmentCallback(SurveyDetailBinding2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String textValue = TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getWorkEnvironmentInput(viewModel));
        SurveyEditViewModel2 checkPresenter = this.viewModel.viewModel;
        boolean present = checkPresenter != null;
        if (present) {
            ObservableField<Survey> surveyField = checkPresenter.surveyData;
            present = surveyField != null;
            if (present) {
                Survey survey = surveyField.get();
                present = survey != null;
                if (present) {
                    survey.setWorkEnvironment(textValue);
                }
            }
        }
    }
}

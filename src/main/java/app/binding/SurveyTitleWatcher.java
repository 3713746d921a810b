/*
 * Inverse binding listener that copies the content input's text from a SurveyDetailBinding2 into
 * the Survey held in the view model's surveyData field; nothing is written when the view model,
 * the field or the survey is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SurveyEditViewModel2;

import com.fendalio.gkpttj.entity.Survey;

public class SurveyTitleWatcher implements InverseBindingListener {
    public final SurveyDetailBinding2 value;

    public SurveyTitleWatcher(SurveyDetailBinding2 value) {
        this.value = value;
    }

    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getContentInput(this.value));
        SurveyEditViewModel2 viewModel = value.viewModel;
        if (viewModel != null) {
            ObservableField<Survey> field = viewModel.surveyData;
            if (field != null) {
                Survey survey = field.get();
                if (survey != null) {
                    // The Survey is changed in place and surveyData is not set again, so that
                    // field raises no change event.
                    survey.setContent(newValue);
                }
            }
        }
    }
}

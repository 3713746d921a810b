/*
 * Writes the power-off range text from the owner's input into the Survey held by
 * viewModel.surveyData on every edit. It walks view model, field and Survey in turn and stops
 * silently at the first null. The Survey is changed in place through setPowOffRang; the field
 * itself is never set again.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SurveyEditViewModel2;

import com.fendalio.gkpttj.entity.Survey;

public class SurveyTextListener implements InverseBindingListener {
    public final SurveyDetailBinding2 owner;

    public SurveyTextListener(SurveyDetailBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getPowOffRangInput(owner));
        SurveyEditViewModel2 viewModel = owner.viewModel;
        boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            ObservableField<Survey> field = viewModel.surveyData;
            boolean hasField = field != null;

            if (hasField) {
                Survey survey = field.get();
                boolean hasSurvey = survey != null;

                if (hasSurvey) {
                    survey.setPowOffRang(text);
                }
            }
        }
    }
}

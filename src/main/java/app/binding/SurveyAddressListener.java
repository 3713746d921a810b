/*
 * Two-way binding hook for the address input: onChange reads the field's text through
 * SurveyDetailBinding2's static accessor and writes it into the Survey held by the view model's
 * surveyData. Nothing is written if the view model, surveyData or the Survey inside it is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Survey;

import app.viewmodel.SurveyEditViewModel2;

public class SurveyAddressListener implements InverseBindingListener {
    public final SurveyDetailBinding2 owner;

    public SurveyAddressListener(SurveyDetailBinding2 owner){
        this.owner = owner;
    }
    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getAddressInput(owner));
        SurveyEditViewModel2 editViewModel = owner.viewModel;
        boolean viewModelCast = editViewModel != null;
        ObservableField<Survey> viewModelSurveyData = null;
        if (viewModelCast){
            viewModelSurveyData = editViewModel.surveyData;
            boolean viewModelSurveyDataNotNull = viewModelSurveyData != null;
            Survey surveyDataGet;
            boolean surveyDataGetNotNull = false;
            if (viewModelSurveyDataNotNull){
                surveyDataGet = viewModelSurveyData.get();
                surveyDataGetNotNull = surveyDataGet != null;
                if (surveyDataGetNotNull){
                    // Only the Survey object is changed. surveyData itself is not set again, so
                    // this listener sends no change event through it.
                    surveyDataGet.setAddress(value);
                }
            }
        }
    }
}

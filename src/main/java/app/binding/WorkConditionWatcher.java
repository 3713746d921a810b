/*
 * Copies the work-condition input of the owner SurveyDetailBinding2 into the Survey held by the
 * view model's surveyData field whenever onChange fires.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.SurveyEditViewModel2;

import com.fendalio.gkpttj.entity.Survey;

public class WorkConditionWatcher implements androidx.databinding.InverseBindingListener{

    public final SurveyDetailBinding2 owner;

    public WorkConditionWatcher( SurveyDetailBinding2 ownerBinding ){
        owner = ownerBinding;
    }

    @Override
    public void onChange() {

        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getWorkConditionInput(owner));
        // Set it to the ViewModel

        SurveyEditViewModel2 viewModel = owner.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {

            ObservableField<Survey> field = viewModel.surveyData;
            if((field != null ? 1 : 0) != 0){
                // The Survey is changed in place through its setter, and surveyData.set is never
                // called. A null view model, field or Survey drops the text.
                Survey data = field.get();
                if((data != null ? 1 : 0) != 0){
                    data.setWorkCondition(text);
                }
            }
        }
    }
}

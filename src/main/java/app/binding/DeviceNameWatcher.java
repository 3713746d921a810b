/*
 * Inverse-binding listener for a survey form's device name input: when the text changes, it reads
 * the input's string from the owning binding and stores it on the Survey held in the view model's
 * surveyData.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SurveyEditViewModel2;

import com.fendalio.gkpttj.entity.Survey;

// Writes the edited device name back into the survey held by the view model.
public class DeviceNameWatcher implements InverseBindingListener {
  public final SurveyDetailBinding2 owner;
  public DeviceNameWatcher(SurveyDetailBinding2 owner){
    this.owner = owner;
  }
  @Override
  public void onChange() {
    // The edit is dropped without error if the view model, its surveyData field or the held survey
    // is null.
    String valueValue = TextViewBindingAdapter.getTextString(SurveyDetailBinding2.getDeciveNameInput(owner));
    SurveyEditViewModel2 viewModel1 = owner.viewModel;
    if (viewModel1!=null){
      ObservableField<Survey> surveyData = viewModel1.surveyData;
      if (surveyData!=null){
        Survey viewModel1Survey = surveyData.get();
        if (viewModel1Survey!=null){
          viewModel1Survey.setDeciveName(valueValue);
        }
      }
    }
  }
}

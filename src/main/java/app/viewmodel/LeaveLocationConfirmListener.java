/*
 * When the confirm dialog button is clicked, copies the view model's current latitude, longitude
 * and address onto the survey as its leave location, then saves the survey.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class LeaveLocationConfirmListener implements DialogInterface.OnClickListener {

    public final SurveyEditViewModel viewModel;

    public LeaveLocationConfirmListener(SurveyEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.survey.get().setLeaveLat(viewModel.latitude.get());
        viewModel.survey.get().setLeaveLon(viewModel.longitude.get());
        viewModel.survey.get().setAddress(viewModel.address.get());
        // Saving runs after all three fields are set, so the stored survey includes them.
        viewModel.saveSurvey();
    }
}

/*
 * Dialog button handler that saves the survey through SurveyEditViewModel; it ignores the button
 * index, so any button it is attached to triggers the save.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class DialogOkClickListener implements DialogInterface.OnClickListener {
   public final SurveyEditViewModel viewModel;

   public DialogOkClickListener(SurveyEditViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int i) {
      this.viewModel.saveSurvey();
   }
}

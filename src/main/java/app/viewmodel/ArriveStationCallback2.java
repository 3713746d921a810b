/*
 * Handles the reply to an arrival-record request for SignInOutViewModel. A successful reply with
 * an arrival time is kept as is, and the button switches to signing out. Any other reply switches
 * the button to signing in and prepares a record that carries the view model's arrive type, its
 * survey id and the current user. Both branches assign the shared static arriveStation. A
 * transport failure only shows a toast, and onFinish dismisses the view model's dialog.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * Sets the sign-in or sign-out button text and fills the static SignInOutViewModel.arriveStation
 * shared with SignInOutViewModel.
 */
public class ArriveStationCallback2 extends ApiCallback<ResponseData<Arrivestation>> {
    public final SignInOutViewModel viewModel;

    public ArriveStationCallback2(SignInOutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<Arrivestation> responseData) {
        // An arrival time means the user has already signed in, so offer signing out
        if (responseData.isSuccessful() && responseData.getResultValue() != null
                && responseData.getResultValue().getArriveTime() != null) {
            SignInOutViewModel.arriveStation = responseData.getResultValue();
            viewModel.buttonText.set("签退");
        } else {
            viewModel.buttonText.set("签到");
            // A failed reply or a missing value yields a fresh empty record. A successful reply
            // without an arrival time is reused, and the lines below fill it in.
            SignInOutViewModel.arriveStation = (!responseData.isSuccessful() || responseData.getResultValue() == null)
                    ? new Arrivestation()
                    : responseData.getResultValue();
            // The arrive type, the survey, which holds only the id, and the person are set on
            // whichever record was chosen, overwriting any values the server returned.
            SignInOutViewModel.arriveStation.setArriveType(viewModel.arriveType);
            Survey survey = new Survey();
            survey.setId(viewModel.surveyId);
            SignInOutViewModel.arriveStation.setSurvey(survey);
            SignInOutViewModel.arriveStation.setArrivePerson(AppConfig.currentUser);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}

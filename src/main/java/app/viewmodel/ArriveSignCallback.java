package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * Keeps the static arrival record on SignInOutViewModel in step with the server.
 */
public class ArriveSignCallback extends ApiCallback<ResponseData<Arrivestation>> {
    public final SignInOutViewModel viewModel;

    public ArriveSignCallback(SignInOutViewModel signInOutViewModel) {
        this.viewModel = signInOutViewModel;
    }

    @Override
    public void onSuccess(ResponseData<Arrivestation> data) {
        // A returned record means the user is already signed in, so the button offers sign-out.
        // Otherwise a new record is built from arriveType, elnoRelId2 and the current user, ready
        // for sign-in.
        if (data.isSuccessful() && data.getResultValue() != null) {
            SignInOutViewModel.arriveStation = data.getResultValue();
            viewModel.buttonText.set("签退");
        } else {
            viewModel.buttonText.set("签到");
            SignInOutViewModel.arriveStation = new Arrivestation();
            SignInOutViewModel.arriveStation.setArriveType(viewModel.arriveType);
            ElnoRel elnoRel = new ElnoRel();
            elnoRel.setId(viewModel.elnoRelId2);
            SignInOutViewModel.arriveStation.setElnoRel(elnoRel);
            SignInOutViewModel.arriveStation.setArrivePerson(AppConfig.currentUser);
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    /**
     * Dismisses the dialog after success and failure alike.
     */
    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}

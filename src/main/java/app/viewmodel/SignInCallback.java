/*
 * Decides from the server's arrival record whether the user signs in or out next: a record with an
 * arrival time is kept in the static SignInOutViewModel.arriveStation and the button reads 签退
 * (sign out). Otherwise the button reads 签到 (sign in) and that shared record is filled with the
 * view model's arrival type, its plan day and the current user.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

//签到回调
public class SignInCallback extends ApiCallback<ResponseData<Arrivestation>> {
    public final SignInOutViewModel arriveViewModel;

    public SignInCallback(SignInOutViewModel arriveViewModel) {
        this.arriveViewModel = arriveViewModel;
    }

    @Override
    public void onSuccess(ResponseData<Arrivestation> model) {
        if (model.isSuccessful() && model.getResultValue() != null && model.getResultValue().getArriveTime() != null) {
            SignInOutViewModel.arriveStation = model.getResultValue();
            this.arriveViewModel.buttonText.set("签退");
        } else {
            this.arriveViewModel.buttonText.set("签到");
            if (model.isSuccessful() && model.getResultValue() != null) {
                SignInOutViewModel.arriveStation = model.getResultValue();
            } else {
                SignInOutViewModel.arriveStation = new Arrivestation();
            }
            // Runs for both the server's record and a fresh one, so in this branch the stored
            // record always carries the current arriveType, planDayId and user even when the
            // server sent none.
            SignInOutViewModel.arriveStation.setArriveType(this.arriveViewModel.arriveType);
            PlanDay day = new PlanDay();
            day.setId(this.arriveViewModel.planDayId);
            SignInOutViewModel.arriveStation.setPlanDay(day);
            SignInOutViewModel.arriveStation.setArrivePerson(AppConfig.currentUser);
        }
    }

    @Override
    public void onFailure(String msg) {
        this.arriveViewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        this.arriveViewModel.dismissDialog();
    }
}

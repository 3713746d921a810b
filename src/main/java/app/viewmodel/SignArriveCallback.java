/*
 * Handles the response to a sign-in or sign-out punch for SignInOutViewModel. On success the
 * static arriveStation takes the server's id, arrive time and leave time, and it may also take a
 * new ElnoRel. The button text then chooses the branch: a sign-in stores planDayId through SPUtil,
 * and a sign-out stops and destroys the static location client and clears planDayId. Both branches
 * post a SIGN_ARRIVE event and close the current activity through AppManager.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;
import com.fendalio.mvvmlibrary.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到打卡回调
 */

public class SignArriveCallback extends ApiCallback<ResponseData<Arrivestation>> {

    public final SignInOutViewModel viewModel;

    public SignArriveCallback(SignInOutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseData<Arrivestation> data) {
        if (data.isSuccessful()) {
            // arriveStation is static, so the id and times written here are shared by every
            // SignInOutViewModel.
            Arrivestation arriveStation = SignInOutViewModel.arriveStation;
            if (arriveStation != null) {
                arriveStation.setId(data.getResultValue().getId());
                SignInOutViewModel.arriveStation.setArriveTime(data.getResultValue().getArriveTime());
                SignInOutViewModel.arriveStation.setLeaveTime(data.getResultValue().getLeaveTime());
                // The plan week is replaced only when elnoRelId2 is non-empty.
                if (!TextUtils.isEmpty(viewModel.elnoRelId2)) {
                    ElnoRel elnoRel = new ElnoRel();
                    elnoRel.setId(viewModel.elnoRelId2);
                    SignInOutViewModel.arriveStation.setElnoRel(elnoRel);
                }
            }
            // The button text is what separates the two cases, so it must still read the sign-in
            // label when the response arrives. Any other text is handled as leaving.
            if ("签到".equals(viewModel.buttonText.get())) {
                // arriveType 0 adds a reminder to the success toast, and any other value gets the
                // plain message.
                viewModel.showToast(viewModel.arriveType == 0 ? "签到打卡成功,请提醒工作负责人拍摄到岗到位照片!" : "签到打卡成功");
                SPUtil.saveString("planDayId", viewModel.planDayId);
                EventBus.getDefault().post(new EventMessage(EventMessageType.SIGN_ARRIVE));
            } else {
                viewModel.showToast("离开打卡成功");
                EventBus.getDefault().post(new EventMessage(EventMessageType.SIGN_ARRIVE));
                AMapLocationClient locationClient = SignInOutViewModel.locationClient;
                if (locationClient != null) {
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                    // Setting the static field to null after onDestroy keeps later code from
                    // finding the destroyed client.
                    SignInOutViewModel.locationClient = null;
                }
                SPUtil.clear("planDayId");
            }
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
        // Two toasts are shown: first the fixed service message, then the raw error text.
        viewModel.showToast(error);
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}

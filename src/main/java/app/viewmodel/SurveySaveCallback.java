package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 保存
 */
public class SurveySaveCallback extends ApiCallback<ResponseData> {
    /**
     * onFailure and a rejected response set the submitting flag. onFinish leaves the screen only
     * while that flag is unset, so a failed request keeps the user here.
     */
    public final SurveyEditViewModel2 viewModel;

    public SurveySaveCallback(SurveyEditViewModel2 vh) {
        this.viewModel = vh;
    }

    @Override
    public void onSuccess(ResponseData res) {
        if (res.isSuccessful()) {
            viewModel.showToast("保存成功");
        } else {
            viewModel.showToast(res.getResultHint());
            viewModel.submitting = true;
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("保存出错,请检查系统服务是否正常");
        viewModel.submitting = true;
    }

    @Override
    public void onFinish() {
        // Only a success leads here. The risk dictionaries are written
        // back to the edited survey, the outline list is told to refresh, and the activity closes.
        // The dialog is dismissed in every case.
        if (!viewModel.submitting) {
            if (viewModel.riskDictionaries != null && SurveyEditViewModel2.editingSurvey != null) {
                SurveyEditViewModel2.editingSurvey.setRiskDictionaryList(viewModel.riskDictionaries);
            }
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_CheckTaskOutline));
            AppManager.getAppManager().finishActivity();
        }
        viewModel.dismissDialog();
    }
}

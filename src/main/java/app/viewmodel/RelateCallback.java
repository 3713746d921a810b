/*
 * Reports the result of a link request to SurveyListViewModel as a toast. It shows a success
 * message, the server's hint when the response is rejected, or a fixed service message when the
 * request fails, and clears the refreshing flag at the finish step.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 描述：关联回调
 */

public class RelateCallback extends ApiCallback<ResponseData> {

    public final SurveyListViewModel viewModel;

    public RelateCallback(SurveyListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }



    @Override
    public void onSuccess(ResponseData data) {
        if(data.isSuccessful()){
            viewModel.showToast("关联成功");
        }else{
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        //取消刷新
        viewModel.refreshing.set(false);
    }

}

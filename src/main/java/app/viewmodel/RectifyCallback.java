/*
 * Loads one rectify record into RectifyViewModel: its question list goes to dataHolder and the
 * record itself to rectify. Errors show a toast, and onFinish dismisses the loading dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class RectifyCallback extends ApiCallback<ResponseData<Rectify>> {
    public final RectifyViewModel viewModel;

    public RectifyCallback(RectifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<Rectify> model) {
        if (model.isSuccessful()) {
            Rectify data = model.getResultValue();
            // A null result passes a null question list to replaceItems and sets rectify to null.
            List questions = data!=null?data.getRectifyQuestion():null;
            viewModel.dataHolder.replaceItems(questions);
            viewModel.rectify.set(data);
        }else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}

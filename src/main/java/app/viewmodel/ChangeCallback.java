/*
 * Handles the reply to a change request: onFinish closes the dialog, a successful result shows
 * "change succeeded", empties the station list and reloads page 1, and a rejected result shows the
 * server hint.
 */
package app.viewmodel;

import android.view.View;

import app.adapter.StationModifyAdapter;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ChangeCallback extends ApiCallback<ResponseData> {
    public final View clickedView;
    public final TodoViewModel changeModel;

    public ChangeCallback(TodoViewModel viewModel, View view) {
        changeModel = viewModel;
        clickedView = view;
    }

    @Override
    public void onFinish() {
        changeModel.dismissDialog();
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            changeModel.showToast("更改成功");
            // The adapter may be unset; when it is set, it is cast to StationModifyAdapter, so it
            // must hold one.
            if (changeModel.adapter.get() != null) {
                ((StationModifyAdapter) changeModel.adapter.get()).getItems().clear();
            }
            changeModel.queryTodoList(1);
        } else {
            changeModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        // Only a network failure makes the clicked view clickable again; a rejected result leaves
        // its clickable state unchanged.
        clickedView.setClickable(true);
        changeModel.showToast("请检查系统服务是否正常");
    }
}

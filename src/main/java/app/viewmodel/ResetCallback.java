/*
 * Handles the reply to a reset request from a CheckListViewModel. On success it empties the list,
 * turns further loading off and clears the search text. Otherwise it shows the server's hint or a
 * fixed failure message, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ResetCallback extends ApiCallback<ResponseData> {
    public final CheckListViewModel owner;

    public ResetCallback(CheckListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            owner.listModel.getItems().clear();
            owner.listModel.notifyDataSetChanged();
            owner.loadEnabled.set(false);
            owner.searchText.set("");
        } else {
            owner.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}

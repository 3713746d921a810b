/*
 * Receives a dictionary lookup for ElnoRelViewModel and stores its items in one of three lists,
 * chosen by the key given at construction. An unsuccessful response shows the server's hint, a
 * failed call shows a generic service error, and onFinish dismisses the view model's dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.Objects;

public class DictionaryCallback extends ApiCallback<ResponseData<ResList<Dictionary>>> {

    public final ElnoRelViewModel viewModel;
    public final String key;
    public DictionaryCallback(ElnoRelViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Dictionary>> result) {
        if (result.isSuccessful()) {
            // A null item list leaves the current list untouched, and a key other than the three
            // listed ones stores nothing.
            if (Objects.nonNull(result.getResultValue().getItems())) {
                switch (key) {
                    case "voltage":
                        viewModel.levelList = result.getResultValue().getItems();
                        break;
                    case "dwfxdj":
                        viewModel.stateList = result.getResultValue().getItems();
                        break;
                    case "dayTaskType":
                        viewModel.taskTypeList = result.getResultValue().getItems();
                        break;
                }
            }
        } else {
            viewModel.showToast(result.getResultHint());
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

/*
 * Handles a violation list response for ViolationViewModel2 by clearing the adapter's records when
 * loadType is 1 and then redrawing. Otherwise it shows the server hint or a fixed failure message,
 * and loading is set to false at the end.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 网络访问回调处理
 */
public class IllegalListCallback4  extends ApiCallback<ResponseData<ResList<Illegal>>> {

    public final ViolationViewModel2 viewModel;
    /**
     * A value of 1 empties the records on success, and any other value leaves the existing records
     * in place.
     */
    public final int loadType;

    public IllegalListCallback4 (ViolationViewModel2 viewModel, int loadType) {
        this.viewModel = viewModel;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Illegal>> response) {
        if (response.isSuccessful()) {

            if (loadType == 1) {
                viewModel.adapter.getRecords().clear();
            }

            //更新列表数据源，刷新显示。
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}

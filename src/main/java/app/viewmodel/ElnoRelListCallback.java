/*
 * Loads ElnoRel records into the view model's weekly list, with the server hint or a fixed message
 * shown on failure and the refreshing flag cleared at the end.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 结果回调处理
 */
public class ElnoRelListCallback extends ApiCallback<ResponseData<ResList<ElnoRel>>> {

    public final ElnoRelViewModel3 viewModel;
    /**
     * A value of 1 drops the old rows before the response is added, and any other value keeps
     * them, so the response is appended.
     */
    public final int loadType;
    public ElnoRelListCallback(ElnoRelViewModel3 viewModel, int loadType) {
        this.viewModel = viewModel;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> response) {
        if (response.isSuccessful()) {
            if(loadType==1){
                viewModel.weekList.getItems().clear();
            }
            //保存服务端返回的列表数据。
            viewModel.weekList.getItems().addAll(response.getResultValue().getItems());
            //更新列表数据源，刷新显示。
            viewModel.weekList.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.refreshing.set(false);
    }

    @Override
    public void onFinish() {

        viewModel.refreshing.set(false);
    }
}

/*
 * Feeds a page of ElnoRel records into ElnoRelListViewModel's existing adapter, replacing or
 * appending according to the refresh flag, and clears loading when the request ends or fails.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

//周工作data callback
public class ElnoRelCallback2 extends ApiCallback<ResponseData<ResList<ElnoRel>>>{
    public final ElnoRelListViewModel viewModel;
    /**
     * A value of 1 clears the adapter's items before the page is added, and any other value
     * appends the page to the current items.
     */
    public final int refresh;

    public ElnoRelCallback2(ElnoRelListViewModel viewModel, int refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> planWeeks) {
        if(planWeeks.isSuccessful()){
            if(refresh == 1){
                viewModel.adapter.getItems().clear();
            }
            viewModel.adapter.getItems().addAll(planWeeks.getResultValue().getItems());
            // The items are edited directly, so the whole data set is reported as changed.
            viewModel.adapter.notifyDataSetChanged();
        }else {
            viewModel.showToast(planWeeks.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.loading.set(false);
    }
}

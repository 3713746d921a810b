/*
 * Handles one page of the violation-list response for its view model. A successful response fills
 * the adapter, a rejected one shows the server's hint, and any outcome ends the refresh indicator.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class IllegalListCallback2 extends ApiCallback<ResponseData<ResList<Illegal>>>
{
    public final IllegalListViewModel viewmodel;
    /**
     * A value of 1 marks a first-page reload. Any other value means the page is appended.
     */
    public final int refreshFlag;

    public IllegalListCallback2(IllegalListViewModel illegalListViewModel,int temp){
        this.viewmodel = illegalListViewModel;
        this.refreshFlag = temp;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Illegal>> responseData)
    {
        if(responseData.isSuccessful()) {
            // On a first-page reload the old rows are dropped, so the list holds only the new
            // page. Later pages skip this step and accumulate.
            if(refreshFlag == 1)
                this.viewmodel.adapter.getItems().clear();

            this.viewmodel.adapter.items.addAll(responseData.getResultValue().getItems());
            this.viewmodel.adapter.notifyDataSetChanged();
        } else {
            this.viewmodel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {

        this.viewmodel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

        // Runs after success or failure, so the spinner always stops.
        this.viewmodel.refreshing.set(false);
    }
}

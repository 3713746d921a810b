/*
 * Stores the department tree list from the reply on PlanFilterViewModel for later use.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class TreeCallback2 extends ApiCallback<ResponseData<List<Tree>>> {

    public final PlanFilterViewModel viewModel;

    public TreeCallback2(PlanFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<Tree>> resp) {
        // The result value is stored without looking at the success flag.
        viewModel.deptTrees = resp.getResultValue();
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Dismisses the progress dialog once the call ends, whichever branch ran.
        viewModel.dismissDialog();
    }

}

/*
 * Stores the department tree list from the server on the plan filter view model, and dismisses the
 * progress dialog when the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class TreeCallback3 extends ApiCallback<ResponseData<List<Tree>>> {
    public final PlanFilterViewModel owner;
    public TreeCallback3(PlanFilterViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<Tree>> result) {
        // The result value is stored without checking isSuccessful, so whatever the response
        // holds, null included, replaces the earlier trees.
        owner.departmentTrees=result.getResultValue();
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

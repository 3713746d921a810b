/*
 * Loads the department tree for PlanListViewModel2. The returned trees pass through
 * removeCompanyNode and become the tree selector's items; the first node is then selected and its
 * plans are requested. A null or empty result shows a no-data toast, and the dialog is dismissed
 * on finish.
 */
package app.viewmodel;

import app.adapter.DeptTreeAdapter2;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class TreeCallback extends ApiCallback<ResponseData<List<Tree>>> {

    public final PlanListViewModel2 viewModel;

    public TreeCallback(PlanListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }

    @Override
    public void onSuccess(ResponseData<List<Tree>> result) {
        DeptTreeAdapter2 adapter2 = viewModel.treeSelector;
        List<Tree> trees = result.getResultValue();
        // A null value returns early, leaving the selector's items unchanged and unrefreshed.
        if (trees == null) {
            viewModel.showToast("暂无数据");
            return;
        }
        // removeCompanyNode runs on the list before it is handed to the selector.
        viewModel.removeCompanyNode(trees);
        adapter2.setItems(trees);
        // The selection defaults to the first node, and that node's id drives loadPlans.
        if(result.getResultValue().size() >0) {
            viewModel.treeSelector.selected = result.getResultValue().get(0);
            viewModel.loadPlans(viewModel.treeSelector.selected.getId());
        }else {
            viewModel.showToast("暂无数据");
        }
        // The refresh runs for both empty and non-empty lists.
        viewModel.treeSelector.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}

/*
 * Receives a tree list for a TreeSelectViewModel and optionally narrows it by keywordField. It
 * then clears the tree adapter and passes the result to buildTreeFor. A transport failure shows a
 * fixed message, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class TreeNameFilterCallback extends ApiCallback<ResponseData<List<Tree>>> {

    public final TreeSelectViewModel viewModel;

    public TreeNameFilterCallback(TreeSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<Tree>> model) {
        List<Tree> trees = new ArrayList<>();
        // With a keyword, only trees whose name contains it are kept, and a null result yields an
        // empty list. Without a keyword, the result is passed on as is, including null.
        if (!TextUtils.isEmpty(viewModel.keywordField.get())) {
            if (model.getResultValue() != null) {
                for (Tree tree : model.getResultValue()) {
                    if (tree.getName().contains(viewModel.keywordField.get()))
                        trees.add(tree);
                }
            }
        } else {
            trees = model.getResultValue();
        }
        viewModel.treeHelper.getItems().clear();
        viewModel.treeHelper.notifyDataSetChanged();
        viewModel.buildTreeFor(trees);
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

/*
 * Receives the tree list for TreeSelectViewModel and, when a keyword is typed, keeps only the
 * nodes whose name contains it. It then clears the current items and hands the result to
 * buildTreeFor. A failed request shows a toast, and onFinish closes the dialog.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class TreeListCallback extends ApiCallback<ResponseData<List<Tree>>> {

    public final TreeSelectViewModel host;

    public TreeListCallback(TreeSelectViewModel viewModel) {
        host = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<Tree>> data) {
        List<Tree> trees = new ArrayList<>();
        // With a keyword, matching is a case-sensitive substring test on each name, so keyword
        // "ab" keeps "cab" but not "AB", and a null result gives an empty list. Without a keyword,
        // the server list is passed on unchanged, possibly null.
        if (!TextUtils.isEmpty(host.keywordField.get())) {
            if (data.getResultValue() != null) {
                for (Tree tree : data.getResultValue()) {
                    if (tree.getName().contains(host.keywordField.get())) {
                        trees.add(tree);
                    }
                }
            }
        } else {
            trees = data.getResultValue();
        }
        host.treeHelper.getItems().clear();
        host.treeHelper.notifyDataSetChanged();
        host.buildTreeFor(trees);
    }

    @Override
    public void onFailure(String msg) {
        host.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        host.dismissDialog();
    }
}

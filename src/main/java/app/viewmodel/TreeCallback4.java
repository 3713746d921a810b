/*
 * Loads tree nodes for TreeSelectViewModel, filters them by the owner's keyword and rebuilds the
 * tree from the result.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class TreeCallback4 extends ApiCallback<ResponseData<List<Tree>>> {

    public final TreeSelectViewModel owner;

    public TreeCallback4(TreeSelectViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<List<Tree>> data) {
        List<Tree> treeList = new ArrayList<>();
        if (!TextUtils.isEmpty(owner.keywordField.get())) {
            if (data.getResultValue() != null) {
                for (Tree item : data.getResultValue()) {
                    if (item.getName().contains(owner.keywordField.get())) {
                        treeList.add(item);
                    }
                }
            }
        }else {
            // Without a keyword the server list is used unfiltered and may be null.
            treeList = data.getResultValue();
        }
        // Old items are removed and the adapter notified before buildTreeFor receives the new
        // list.
        owner.treeHelper.getItems().clear();
        owner.treeHelper.notifyDataSetChanged();
        owner.buildTreeFor(treeList);
    }

    @Override
    public void onFailure(String error) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}

/*
 * Turns a flat dictionary response into a parent/child tree and appends only the root nodes to the
 * owner's dictionary list, then refreshes it. A failed result shows the server's hint as a toast,
 * a transport error shows a fixed toast, and onFinish clears the loading flag in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class DictionaryTreeCallback2 extends ApiCallback<ResponseData<ResList<Dictionary>>> {
    public final DictionarySelectViewModel owner;

    public DictionaryTreeCallback2(DictionarySelectViewModel owner) {
        this.owner=owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Dictionary>> resp) {
        if (resp.isSuccessful()) {
            if (resp.getResultValue().getItems() != null) {
                List<Dictionary> _datas = new ArrayList<Dictionary>();
                if (resp.getResultValue().getItems() != null) {
                    // Pairwise scan over all items: each item c whose parentId equals n's id is
                    // added to n's children and gets n as its temporary parent. Example: A(id 1)
                    // and B(parentId 1) give A.child=[B] and B.tempParent=A.
                    for (Dictionary n : resp.getResultValue().getItems()) {
                        for (Dictionary c : resp.getResultValue().getItems()) {
                            if (n.getId().equals(c.getParentId())) {
                                c.setTempParent(n);
                                if (n.getChild() == null)
                                    n.setChild(new ArrayList<Dictionary>());
                                n.getChild().add(c);
                            }
                        }
                    }

                    // Items left without a temporary parent are treated as roots, including items
                    // whose parent id is not in this response.
                    for (Dictionary r : resp.getResultValue().getItems()) {
                        if (r.getTempParent() == null)
                            _datas.add(r);
                    }
                }
                // addAll appends to what the list already holds rather than replacing it.
                owner.dictionaryList.getItems().addAll(_datas);
                owner.dictionaryList.notifyDataSetChanged();
            }
        } else {
            owner.showToast(resp.getResultHint());
        }
    }

    @Override
    public void onFailure(String errInfo) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.loading.set(false);
    }
}

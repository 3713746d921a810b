/*
 * Handles the server reply to unlinking one row. On success it removes the adapter row whose id
 * equals the unlinked id and reports success; otherwise it shows the server hint or a fixed
 * failure message.
 */
package app.elnorel.link;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class UnlinkCallback2 extends ApiCallback<ResponseData> {

    public final ElnoRelViewModel viewModel;
    public final String linkId;

    public UnlinkCallback2(ElnoRelViewModel viewModel, String id) {
        this.viewModel = viewModel;
        this.linkId = id;
    }

    @Override
    public void onSuccess(ResponseData t) {
        if (t.isSuccessful()) {
            ElnoRel week = null;
            // The loop does not stop early, so with duplicate ids the last match is removed, and
            // finding no match still reports success.
            for(ElnoRel w : viewModel.adapter.getPlans()) {
                if(linkId.equals(w.getId())) week = w;
            }
            if(week != null) {
                viewModel.adapter.getPlans().remove(week);
                viewModel.adapter.notifyDataSetChanged();
            }

            viewModel.showToast("解除关联成功");
        } else {
            viewModel.showToast(t.getResultHint());
        }

    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}

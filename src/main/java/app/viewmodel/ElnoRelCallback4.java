/*
 * Shows on the platform grid entry whose text is 周计划确认 how many ElnoRel items the server returned,
 * for a PlatformViewModel. A rejected reply shows its hint. A null item list leaves the grid as it
 * is, and an empty list sets the badge to null. Only the first matching entry is changed and
 * redrawn, and onFinish does nothing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelCallback4 extends ApiCallback<ResponseData<ResList<ElnoRel>>> {
    public final PlatformViewModel owner;

    public ElnoRelCallback4(PlatformViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> model) {
        if (!model.isSuccessful()) {
            owner.showToast(model.getResultHint());
            return;
        }
        if (model.getResultValue().getItems() != null) {
            // Each adapter item is cast to PlatformData, so the grid must hold only that type.
            for (int i=0;i<owner.adapter.get().getItems().size();i++){
                if ("周计划确认".equals(((PlatformData) owner.adapter.get().getItems().get(i)).getText())){
                    // With three items the badge reads "3"; with none it is set to null rather
                    // than "0".
                    if (model.getResultValue().getItems().size() > 0) {
                        ((PlatformData) owner.adapter.get().getItems().get(i)).setBadge(model.getResultValue().getItems().size()+"");
                    }else{
                        ((PlatformData) owner.adapter.get().getItems().get(i)).setBadge(null);
                    }
                    owner.adapter.get().notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}

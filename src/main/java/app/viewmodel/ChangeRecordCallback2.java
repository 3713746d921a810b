/*
 * Appends one page of change records to the adapter of the illegal-record view model. Backslashes
 * in each attachment path are turned into forward slashes first. A failed result shows the server
 * hint, and the owner's loading flag is cleared when the call ends.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ChangeRecordCallback2 extends ApiCallback<ResponseData<ResList<ChangeRecord>>> {
    public final IllegalRecordViewModel owner;
    public ChangeRecordCallback2(IllegalRecordViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ChangeRecord>> result) {
        if(result.isSuccessful()) {
            // An empty page adds nothing and skips the redraw.
            if(result.getResultValue().getItems().size()>0){
                for (ChangeRecord changeRecord:result.getResultValue().getItems()) {
                    if(!TextUtils.isEmpty(changeRecord.getAttachment())) {
                        // For example, "files\a\b.jpg" becomes "files/a/b.jpg", so the path can be
                        // joined onto a URL.
                        changeRecord.setAttachment(changeRecord.getAttachment().replace("\\", "/"));
                    }
                }
                // Records are appended and never cleared here, so earlier pages stay above the new
                // ones.
                owner.adapter.getChangeRecords().addAll(result.getResultValue().getItems());
                owner.adapter.notifyDataSetChanged();
            }
        } else {
            owner.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.loading.set(false);
    }
}

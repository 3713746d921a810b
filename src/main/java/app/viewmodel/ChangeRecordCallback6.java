/*
 * Fills the change-record list of a ViolationViewModel2 from one page of a paged reply. Page 1 or
 * below replaces the adapter's records, and later pages are appended to them. A refused reply
 * shows the server's hint and a transport failure shows a fixed message. onFinish clears the
 * owner's loading flag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class ChangeRecordCallback6 extends ApiCallback<ResponseData<ResList<ChangeRecord>>> {
    public final ViolationViewModel2 owner;
    public final int page;

    public ChangeRecordCallback6(ViolationViewModel2 owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ChangeRecord>> changeRecordResList) {
        if (changeRecordResList.isSuccessful()) {
            if (changeRecordResList.isSuccessful()) {
                // Unwraps the page step by step, so a missing ResList or missing content gives
                // null records instead of an exception.
                ResList<ChangeRecord> resList=changeRecordResList!=null?changeRecordResList.getResultValue():null;
                List<ChangeRecord> records = resList != null ? resList.getContent() : null;
                if (page <= 1) {
                    // The first page replaces the list with what came, even when that is null.
                    // Later pages that are null or empty leave the list as it is.
                    owner.adapter.setRecords(records);
                } else {
                    if (records != null && records.size() > 0) {
                        owner.adapter.addRecords(records);
                    }
                }
                // The adapter is redrawn after every successful reply, even when a later page
                // added nothing.
                owner.adapter.notifyDataSetChanged();
            }
        } else {
            owner.showToast(changeRecordResList.getResultHint());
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

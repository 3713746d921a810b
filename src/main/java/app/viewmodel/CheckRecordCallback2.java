/*
 * Loads one page of check records into CheckRecordViewModel's listHelper, replacing the list when
 * pageIndex is 1 and appending otherwise. A failed result or request shows a toast, and onFinish
 * clears refreshFlag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class CheckRecordCallback2 extends ApiCallback<ResponseData<ResList<CheckRecord>>> {

    public final CheckRecordViewModel host;
    public final int pageIndex;

    public CheckRecordCallback2(CheckRecordViewModel viewModel, int pageIndex) {
        host = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<CheckRecord>> data) {
        if (data.isSuccessful()) {
            // Page 1 is a fresh load, so earlier records are dropped; any later page is added
            // after what is already listed.
            if (pageIndex == 1) {
                host.listHelper.getRecords().clear();
            }
            ResList<CheckRecord> resList = data.getResultValue();
            List<CheckRecord> items = resList != null ? resList.getItems() : null;
            if (items != null && items.size() > 0) {
                host.listHelper.getRecords().addAll(items);
            }
            // The adapter is notified even when nothing was added, so a cleared first page with no
            // items shows as empty.
            host.listHelper.notifyDataSetChanged();
        } else {
            host.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        host.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        host.refreshFlag.set(false);
    }

}

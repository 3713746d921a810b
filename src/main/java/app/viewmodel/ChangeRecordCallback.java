/*
 * Receives one page of change records for ChangeRecordViewModel. Page 1 or below replaces
 * recordList, later pages append to it, and the list is notified in both cases. An unsuccessful
 * response shows its result hint. onFinish clears searching and dismisses the dialog whether the
 * call succeeded or failed.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class ChangeRecordCallback extends ApiCallback<ResponseData<ResList<ChangeRecord>>> {
    public final ChangeRecordViewModel viewModel;
    /**
     * Page number the request was made with; it decides whether the reply replaces the list or
     * extends it.
     */
    public final int pageNo;

    public ChangeRecordCallback(ChangeRecordViewModel viewModel, int pageNo) {
        this.viewModel = viewModel;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ChangeRecord>> model) {
        if (model.isSuccessful()) {
            if (model.isSuccessful()) {
                List<ChangeRecord> items = null;
                ResList<ChangeRecord> resultValue = (model != null) ? model.getResultValue() : null;
                if (resultValue != null)
                    items = resultValue.getContent();

                // pageNo 1 or less passes items to recordList.replaceItems even when they are null or empty.
                if (pageNo <= 1) {
                    viewModel.recordList.replaceItems(items);
                } else {
                    // Later pages call recordList.addItems only when they bring at least one record.
                    if (items != null && items.size() > 0) {
                        viewModel.recordList.addItems(items);
                    }
                }
                // Because the notify call comes after both branches, the view is refreshed even
                // when a later page added nothing.
                viewModel.recordList.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.searching.set(false);
        viewModel.dismissDialog();
    }
}

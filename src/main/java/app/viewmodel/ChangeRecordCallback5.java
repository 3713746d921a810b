/*
 * Loads one page of change records into an ExposureListViewModel list. The page number fixed at
 * construction decides whether the result replaces the list or extends it. Either outcome clears
 * the loading flag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

/**
 * 变化记录
 */
public class ChangeRecordCallback5 extends ApiCallback<ResponseData<ResList<ChangeRecord>>> {

    public final ExposureListViewModel viewModel;
    public final int pageIndex;

    public ChangeRecordCallback5(ExposureListViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ChangeRecord>> model) {
        if (model.isSuccessful()) {
            if (model.isSuccessful()) {
                List<ChangeRecord> messages = model.getResultValue() != null ? model.getResultValue().getContent() : null;
                // Page 1, or any page at or below it, replaces the records even when messages is
                // null. Later pages append only a non-empty list. For example, page 2 with zero
                // records leaves the existing rows untouched.
                if (pageIndex <= 1) {
                    viewModel.listModel.setRecords(messages);
                } else {
                    if (messages != null && messages.size() > 0) {
                        viewModel.listModel.addRecords(messages);
                    }
                }
                // Notifies even when nothing was added, so the view always redraws after a
                // successful reply.
                viewModel.listModel.notifyDataSetChanged();
            }
        } else viewModel.showToast(model.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}

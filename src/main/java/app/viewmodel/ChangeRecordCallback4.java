/*
 * Applies the change-record query result to ChangeRecordViewModel4. On a successful result it
 * takes the first returned record and fills the title, the questionHelper filters, questions and
 * user ids, the person text and changeRecord. A failed result or request shows a toast, and
 * onFinish clears the loading flag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class ChangeRecordCallback4 extends ApiCallback<ResponseData<ResList<ChangeRecord>>> {

    public final ChangeRecordViewModel4 host;

    public ChangeRecordCallback4(ChangeRecordViewModel4 viewModel) {
        host = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ChangeRecord>> data) {
        if (data.isSuccessful()) {
            // The keyword is applied before the empty-result check, so it is set even when no
            // record comes back.
            host.questionHelper.setKeyword(host.searchText.get());
            ResList<ChangeRecord> resList = data.getResultValue();
            List<ChangeRecord> items = resList != null ? resList.getItems() : null;
            // Only the first item is used. A null result, a null list or an empty list all give
            // null and end the update, leaving the earlier fields as they were.
            ChangeRecord changeRecord = items != null && items.size() > 0 ? items.get(0) : null;
            if (changeRecord == null) {
                return;
            }
            List questions = changeRecord != null ? changeRecord.getQuestions() : null;
            // The title prefers condContent and falls back to appealEndConnect when condContent is
            // null or empty; for example, "" gives the appealEndConnect value.
            host.reformTitle.set(changeRecord.getCondContent() != null && changeRecord.getCondContent().length() > 0 ?
                    changeRecord.getCondContent() : changeRecord.getAppealEndConnect());
            host.questionHelper.setStatusFilter(changeRecord.getAppeal());
            host.questionHelper.setStageFilter(changeRecord.get_status());
            host.questionHelper.replaceItems(questions);
            host.questionHelper.setUserIds(changeRecord.getPlanDay() != null ? changeRecord.getPlanDay().getWorkMangerIds() : null);
            host.questionType.set(host.joinArrivePersons(changeRecord));
            // Set last, so anything observing changeRecord runs after the helper and the other
            // fields already hold this record's data.
            host.changeRecord.set(changeRecord);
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
        host.loading.set(false);
    }
}

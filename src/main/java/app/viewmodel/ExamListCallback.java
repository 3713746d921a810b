package app.viewmodel;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlanExamConfirmAdapter;
import app.callback.PlanDaySelectListener;
import app.callback.PlanExamListener;

import com.fendalio.gkpttj.entity.PlanExam;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class ExamListCallback extends ApiCallback<ResponseData<ResList<PlanExam>>> {
    /**
     * Passed to the new holder as its operation type.
     */
    public final String tag;
    /**
     * A page index of 1 or less means a fresh load, which clears existing items before adding.
     */
    public final int pageIndex;
    public final TodoViewModel viewModel;

    public ExamListCallback(TodoViewModel viewModel, String tag, int pageIndex) {
        this.viewModel = viewModel;
        this.tag = tag;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanExam>> responseData) {
        if (responseData.isSuccessful()) {
            RecyclerView.Adapter adapter = viewModel.adapter.get();
            ResList<PlanExam> resList = responseData.getResultValue();
            // A missing result value becomes a null item list, which is passed to the adapter or
            // holder as it is.
            List<PlanExam> planExams = resList != null ? resList.getItems() : null;
            if (adapter != null && adapter instanceof PlanExamConfirmAdapter) {
                PlanExamConfirmAdapter planExamConfirmAdapter = (PlanExamConfirmAdapter) adapter;
                if (pageIndex <= 1) {
                    planExamConfirmAdapter.clearItems();
                }
                planExamConfirmAdapter.addItems(planExams);
                planExamConfirmAdapter.notifyDataSetChanged();
            } else {
                // This branch also runs on the first load, when no adapter is set yet. In this
                // branch the holder's items are replaced whatever the page index.
                AdapterHolder holder = new AdapterHolder(this);
                holder.setOperationType(tag);
                holder.replaceItems(planExams);
                holder.setConfirmListener((PlanDaySelectListener) viewModel);
                holder.setRejectListener((PlanExamListener) viewModel);
                viewModel.adapter.set(holder);
            }
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the refresh indicator always stops.
        viewModel.listRefresh.set(false);
    }
}

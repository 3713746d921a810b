/*
 * Handles the risk plan notice response: it keeps the first returned notice, builds a summary of
 * its measures and a warning text from its main departments, then asks the view model to load by
 * the notice's flow id. An unsuccessful response or a failed request shows a toast, and onFinish
 * dismisses the dialog.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskMeasure;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class RiskNoticeCallback5 extends ApiCallback<ResponseData<ResList<RiskPlanNotice>>> {
    public final RiskPlanViewModel viewModel;

    public RiskNoticeCallback5(RiskPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskPlanNotice>> stringResponseData) {
        if (stringResponseData.isSuccessful()) {
            // Only the first item of the result list is used.
            viewModel.notice.set(stringResponseData.getResultValue().getItems().get(0));

            List<RiskMeasure> measures = viewModel.notice.get().getMeasures();
            if (measures != null && measures.size() > 0) {
                // Each measure adds one line, "dept:content", or just "dept:" when its content is
                // empty; two measures give "A:x\nB:\n", and the final newline is cut off below,
                // leaving "A:x\nB:".
                String measureSummary = "";
                for (RiskMeasure measure : measures) {
                    if (!TextUtils.isEmpty(measure.getMeasureContent())) {
                        measureSummary = measureSummary + measure.getDeptName() + ":" + measure.getMeasureContent() + "\n";
                    } else {
                        measureSummary = measureSummary + measure.getDeptName() + ":\n";
                    }


                }
                viewModel.measureSummary.set(measureSummary.substring(0, measureSummary.length() - 1));
            } else {
                viewModel.measureSummary.set("");
            }

            if (viewModel.notice.get() != null && !TextUtils.isEmpty(viewModel.notice.get().getDeptMain())) {
                String deptMains = viewModel.notice.get().getDeptMain();
                // deptMain holds entries split by ';', and only the part before the first ',' of
                // each is kept; "A,1;B,2" gives "AB" with no separator, and empty entries are
                // skipped.
                String[] ds = deptMains.split(";");
                String warnText = "";
                for(String dp:ds){
                    if(!TextUtils.isEmpty(dp)){
                        String[] ds2=  dp.split(",");
                        warnText =warnText+ds2[0];
                    }
                }
                viewModel.warnText.set(warnText);
            }
            // This runs even when deptMain is empty, so every successful response goes on to the
            // follow-up load.
            viewModel.loadByTaskId(viewModel.notice.get().getFlowId());
        } else {
            viewModel.showToast(stringResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}

/*
 * Turns a risk-job-notice response into display state on RiskJobNoticeViewModel2. It keeps the
 * first notice, tags each of its measures with a type and builds a measure text, then derives a
 * text of submitted department names. It then asks the view model to load risk measures for the
 * notice's flow id. The dialog is dismissed on finish, and failures or unsuccessful responses are
 * shown as toasts.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.gkpttj.entity.RiskMeasure;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class RiskNoticeCallback3 extends ApiCallback<ResponseData<ResList<RiskJobNotice>>> {
    public final RiskJobNoticeViewModel2 viewModel;

    public RiskNoticeCallback3(RiskJobNoticeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskJobNotice>> result) {

        if (result.isSuccessful()) {
            // Only the first returned notice is kept, so the response is expected to hold at least
            // one item.
            viewModel.riskJobNotice.set(result.getResultValue().getItems().get(0));
            List<RiskMeasure> riskMeasures = viewModel.riskJobNotice.get().getMeasures();
            if (riskMeasures != null && riskMeasures.size() > 0) {
                // Measure lines are collected here.
                String rds = "";
                for (RiskMeasure riskMeasure :
                        riskMeasures) {
                    //判断风控措施是属于建设部门，还是其他部门
                    riskMeasure.setType(
                            viewModel.riskJobNotice.get().getConstructionUnit().indexOf(riskMeasure.getDeptId()) >= 0
                                    ? 3 : 4
                    );
                    // Each measure adds "deptName:content" plus a newline, or only "deptName:"
                    // plus a newline when the content is empty; for example, A with "x" and B with
                    // no content gives "A:x\nB:\n".
                    rds += TextUtils.isEmpty(riskMeasure.getMeasureContent()) ?
                                riskMeasure.getDeptName() + ":\n" :
                                riskMeasure.getDeptName() + ":" + riskMeasure.getMeasureContent() + "\n";
                }
                // The trailing newline is cut off, so that example is shown as "A:x\nB:".
                viewModel.measureText.set(
                        rds.substring(0, rds.length() - 1)
                );
            } else {
                viewModel.measureText.set("");
            }

            // submitted holds ';'-separated entries whose fields are ','-separated.
            if (viewModel.riskJobNotice.get() != null && !TextUtils.isEmpty(viewModel.riskJobNotice.get().getSubmitted())) {
                String depsTxt = viewModel.riskJobNotice.get().getSubmitted();
                String deps[] = depsTxt.split(";");
                String txt = "";
                for (String dp :
                        deps) {
                    if (!TextUtils.isEmpty(dp)) {
                        // The text before the first comma of each non-empty entry is joined with
                        // no separator; for example, "a,1;b,2;" yields "ab".
                        txt += dp.split(",")[0];
                    }
                }
                viewModel.deptNamesText.set(txt);

            }
            // Runs after the notice and both texts are set, using the stored notice's flow id.
            viewModel.loadRiskMeasures(viewModel.riskJobNotice.get().getFlowId());
        } else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}

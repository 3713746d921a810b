/*
 * Chains two requests. It stores the day plan from the first response on the view model as
 * selectedPlan, then returns the check-record request for viewModel.planCode so the stream
 * continues with that response.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CheckRecordFunction implements Function<ResponseData<PlanDay>, ObservableSource<ResponseData<CheckRecord>>> {
    public final PlanListViewModel3 viewModel;

    public CheckRecordFunction(PlanListViewModel3 planListViewModel3) {
        this.viewModel = planListViewModel3;
    }

    @Override
    public ObservableSource<ResponseData<CheckRecord>> apply(ResponseData<PlanDay> data) throws Exception {
        // This is set before the second request is built. A null result value is stored as null.
        viewModel.selectedPlan = data.getResultValue();
        return viewModel.getService().getCheckRecord(viewModel.planCode);
    }
}

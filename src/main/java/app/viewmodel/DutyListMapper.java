/*
 * Turns a plan-day response into the next request for PlanDaySelectViewModel. The plan day is kept
 * on the view model, and the returned source lists every duty list of the view model's planId,
 * passing 0 and Integer.MAX_VALUE as paging values.
 */
package app.viewmodel;

import app.api.DutyListPlanDayService;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DutyListMapper implements Function<ResponseData<PlanDay>, ObservableSource<ResponseData<List<DutyList>>>> {

    public final PlanDaySelectViewModel viewModel;

    public DutyListMapper(PlanDaySelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<ResponseData<List<DutyList>>> apply(ResponseData<PlanDay> result) throws Exception {
        viewModel.planDay = result.getResultValue();
        return ((DutyListPlanDayService) viewModel.getService()).listDutyListsByPlanDay(viewModel.planId, 0, Integer.MAX_VALUE);
    }
}

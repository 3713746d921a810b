/*
 * Turns an upload result into a save request. Each comma-separated relative path becomes one
 * MeasuresAndCase linked to the PlanPrepare at index viewModel.status in the static
 * PlanPrepareViewModel.planPrepares, with that entry's data type, the current user and the current
 * time. All records go to saveMeasuresAndCases together. A negative status returns an empty
 * Observable and saves nothing.
 */
package app.viewmodel;

import app.api.MeasuresCaseApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PicUploadMapper11 implements Function<PicUploadRes, ObservableSource<?>> {

    public final PlanPrepareViewModel viewModel;

    public PicUploadMapper11(PlanPrepareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<?> apply(PicUploadRes res) throws Exception {
        if (viewModel.status >= 0) {
            String[] url = res.getRelativePath().split(",");
            List<MeasuresAndCase> measuresAndCaseList = new ArrayList<>();
            if (url != null) {
                for (int i = 0; i < url.length; i++) {
                    MeasuresAndCase measuresAndCase = new MeasuresAndCase();
                    // status must also be below the list's size, or get throws.
                    measuresAndCase.setDataType(PlanPrepareViewModel.planPrepares.get(viewModel.status).getDataType());
                    measuresAndCase.setCreater(AppConfig.currentUser);
                    measuresAndCase.setCreateTime(new Date());
                    measuresAndCase.setPlanPrepare(PlanPrepareViewModel.planPrepares.get(viewModel.status));
                    // Names follow path order: "x,y" gives pic0.jpg and pic1.jpg.
                    measuresAndCase.setFileName("pic" + i + ".jpg");
                    measuresAndCase.setFileUrl(url[i]);
                    measuresAndCaseList.add(measuresAndCase);
                }
            }
            return ((MeasuresCaseApi) viewModel.getService()).saveMeasuresAndCases(measuresAndCaseList);
        } else {
            return Observable.empty();
        }
    }
}

/*
 * Turns the result of a photo upload into a save request. The comma-separated relative paths
 * become one MeasuresAndCase per path, each linked by id to the view model's emptyPrepare and
 * stamped with its dataType, the current user and the current time. The list is then sent through
 * PlanProcessService.saveMeasuresAndCases. When emptyPrepare is null the function returns an empty
 * Observable, which completes without emitting.
 */
package app.viewmodel;

import app.api.PlanProcessService;
import app.core.AppConfig;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanPrepare;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 照片上传
 */

public class PicUploadMapper8 implements Function<PicUploadRes, ObservableSource<?>> {

    public final PlanTaskViewModel viewModel;

    public PicUploadMapper8(PlanTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<?> apply(PicUploadRes picUploadRes) throws Exception {
        if (viewModel.emptyPrepare != null) {
            String[] paths = picUploadRes.getRelativePath().split(",");
            List<MeasuresAndCase> list = new ArrayList<>();
            if (paths != null) {
                for (int i = 0; i < paths.length; i++) {
                    PlanPrepare planPrepare = new PlanPrepare();
                    planPrepare.setId(viewModel.emptyPrepare.getId());
                    MeasuresAndCase measuresAndCase = new MeasuresAndCase();
                    measuresAndCase.setDataType(viewModel.emptyPrepare.getDataType());
                    measuresAndCase.setCreater(AppConfig.currentUser);
                    measuresAndCase.setCreateTime(new Date());
                    measuresAndCase.setPlanPrepare(planPrepare);
                    // File names follow the index, so paths "a,b" give "pic0.jpg" for a and
                    // "pic1.jpg" for b.
                    measuresAndCase.setFileName("pic" + i + ".jpg");
                    measuresAndCase.setFileUrl(paths[i]);
                    list.add(measuresAndCase);
                }
            }
            // getService() must return a PlanProcessService, or the cast throws
            // ClassCastException.
            return ((PlanProcessService) viewModel.getService()).saveMeasuresAndCases(list);
        }
        return Observable.empty();
    }
}

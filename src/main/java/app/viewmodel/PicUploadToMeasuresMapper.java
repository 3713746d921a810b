/*
 * RxJava mapping step that turns an image upload result into a request that saves measure and case
 * records. It splits the comma-separated relative paths from PicUploadRes and builds one record
 * per path, each stamped with the view model's dataType, the current user, the current time and
 * the given PlanPrepare. It returns the saveMeasuresAndCases Observable, so the chain continues
 * with that request.
 */
package app.viewmodel;

import app.api.PlanMeasuresApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanPrepare;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PicUploadToMeasuresMapper implements Function<PicUploadRes, io.reactivex.ObservableSource<?>> {
    public final PlanPrepareViewModel2 viewModel;
    public final PlanPrepare planPrepare;

    public PicUploadToMeasuresMapper(PlanPrepareViewModel2 viewModel, PlanPrepare planPrepare) {
        this.viewModel = viewModel;
        this.planPrepare = planPrepare;
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(PicUploadRes picUploadRes) throws Exception {
        String relativePath = picUploadRes.getRelativePath();
        // One MeasuresAndCase record per uploaded file path
        String[] paths = relativePath.split(",");
        List<MeasuresAndCase> caseList = new ArrayList<>();
        if (paths != null) {
            for (int k = 0; k < paths.length; ++k) {
                MeasuresAndCase record = new MeasuresAndCase();
                record.setDataType(Integer.valueOf(viewModel.dataType));
                record.setCreater(AppConfig.currentUser);
                record.setCreateTime(new Date());
                record.setPlanPrepare(planPrepare);
                // File names are built from the position in the list: paths "a.jpg,b.jpg" give
                // pic0.jpg with URL a.jpg and pic1.jpg with URL b.jpg.
                String dataText = "pic" + k + ".jpg";
                record.setFileName(dataText);
                record.setFileUrl(paths[k]);
                caseList.add(record);
            }
        }
        // All records go to the server in a single call rather than one request per file.
        return ((PlanMeasuresApi)viewModel.getService()).saveMeasuresAndCases(caseList);
    }
}

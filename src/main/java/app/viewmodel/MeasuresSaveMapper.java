/*
 * Turns the result of a picture upload into measure records for a plan preparation. Each
 * comma-separated relative path becomes one MeasuresAndCase, stamped with the owner's data type,
 * the current user, the current time and the plan. The list then goes to
 * PlanMeasuresApi.saveMeasuresAndCases, and that observable becomes the next step of the stream.
 */
package app.viewmodel;

import app.api.PlanMeasuresApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanPrepare;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeasuresSaveMapper implements Function<PicUploadRes, ObservableSource<?>> {
    public final PlanPrepareViewModel3 owner;
    public final PlanPrepare plan;

    public MeasuresSaveMapper(PlanPrepareViewModel3 owner, PlanPrepare plan) {
        this.owner = owner;
        this.plan = plan;
    }

    @Override
    public ObservableSource<?> apply(PicUploadRes resList) throws Exception {
        String picUrl = resList.getRelativePath();
        // For example, a relative path of a.jpg,b.jpg gives two records, pic0.jpg and pic1.jpg,
        // pointing at a.jpg and b.jpg.
        String[] urls = picUrl.split(",");
        List<MeasuresAndCase> measures = new ArrayList<>();
        if (urls != null) {
            for (int i = 0; i < urls.length; i++) {
                MeasuresAndCase measure = new MeasuresAndCase();
                // dataType is parsed for each record; a non-numeric value throws
                // NumberFormatException and fails the stream.
                measure.setDataType(Integer.valueOf(owner.dataType));
                measure.setCreater(AppConfig.currentUser);
                measure.setCreateTime(new Date());
                measure.setPlanPrepare(plan);
                measure.setFileName("pic" + i + ".jpg");
                measure.setFileUrl(urls[i]);
                measures.add(measure);
            }
        }
        return ((PlanMeasuresApi) owner.getService()).saveMeasuresAndCases(measures);
    }
}

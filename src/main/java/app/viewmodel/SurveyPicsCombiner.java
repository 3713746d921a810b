/*
 * Merges six picture upload results into the SurveyEditViewModel2's survey and links the survey to
 * the plans held by the owner, as a six-argument RxJava combining function. Argument position
 * decides the field, in this order: picUrl, dwUrl, zwUrl, gjrUrl, scUrl, czlUrl. A new path is
 * appended after a comma to any value already there; a null result or an empty path leaves its
 * field unchanged. After that, title and searchKey, when set, add an ElnoRel to planWeeks and a
 * PlanDay to planDays. The returned ResponseData is new and unfilled, so callers read the merged
 * data from surveyData.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;

import io.reactivex.functions.Function6;

import java.util.HashSet;
import java.util.Set;

public class SurveyPicsCombiner implements Function6<PicUploadRes, PicUploadRes, PicUploadRes, PicUploadRes, PicUploadRes, PicUploadRes, ResponseData> {
    public final SurveyEditViewModel2 owner;

    public SurveyPicsCombiner(SurveyEditViewModel2 owner) {
        this.owner = owner;
    }


    /**
     * Callers must pass the six uploads in the field order above, because nothing here checks
     * which upload belongs to which field.
     */
    @Override
    public ResponseData apply(PicUploadRes picUploadRes,
                              PicUploadRes picUploadRes1,
                              PicUploadRes picUploadRes2,
                              PicUploadRes picUploadRes3,
                              PicUploadRes picUploadRes4,
                              PicUploadRes picUploadRes5) throws Exception {
        // Example: picUrl "a.jpg" and upload path "b.jpg,c.jpg" give "a.jpg,b.jpg,c.jpg". With
        // picUrl empty or null, the result is just "b.jpg,c.jpg". Running the merge again with the
        // same results appends the paths a second time.
        if(picUploadRes!=null) {
            if (!TextUtils.isEmpty(picUploadRes.getRelativePath())) {
                // surveyData must hold a survey whenever an upload has a path, since these blocks
                // call get() without the null check used further down.
                if(TextUtils.isEmpty(owner.surveyData.get().getPicUrl())){
                    owner.surveyData.get().setPicUrl(picUploadRes.getRelativePath());
                }else{
                    owner.surveyData.get().setPicUrl(owner.surveyData.get().getPicUrl()+","+picUploadRes.getRelativePath());
                }
            }
        }
        // The same append rule applies to the second upload and dwUrl, and likewise to the
        // remaining uploads below.
        if(picUploadRes1!=null) {
            if (!TextUtils.isEmpty(picUploadRes1.getRelativePath())) {
                if(TextUtils.isEmpty(owner.surveyData.get().getDwUrl())){
                    owner.surveyData.get().setDwUrl(picUploadRes1.getRelativePath());
                }else{
                    owner.surveyData.get().setDwUrl(owner.surveyData.get().getDwUrl()+","+picUploadRes1.getRelativePath());
                }
            }
        }
        if(picUploadRes2!=null) {
            if (!TextUtils.isEmpty(picUploadRes2.getRelativePath())) {
                if(TextUtils.isEmpty(owner.surveyData.get().getZwUrl())){
                    owner.surveyData.get().setZwUrl(picUploadRes2.getRelativePath());
                }else{
                    owner.surveyData.get().setZwUrl(owner.surveyData.get().getZwUrl()+","+picUploadRes2.getRelativePath());
                }
            }
        }
        if(picUploadRes3!=null) {
            if (!TextUtils.isEmpty(picUploadRes3.getRelativePath())) {
                if(TextUtils.isEmpty(owner.surveyData.get().getGjrUrl())){
                    owner.surveyData.get().setGjrUrl(picUploadRes3.getRelativePath());
                }else{
                    owner.surveyData.get().setGjrUrl(owner.surveyData.get().getGjrUrl()+","+picUploadRes3.getRelativePath());
                }
            }
        }
        if(picUploadRes4!=null) {
            if (!TextUtils.isEmpty(picUploadRes4.getRelativePath())) {
                if(TextUtils.isEmpty(owner.surveyData.get().getScUrl())){
                    owner.surveyData.get().setScUrl(picUploadRes4.getRelativePath());
                }else{
                    owner.surveyData.get().setScUrl(owner.surveyData.get().getScUrl()+","+picUploadRes4.getRelativePath());
                }
            }
        }
        if(picUploadRes5!=null) {
            if (!TextUtils.isEmpty(picUploadRes5.getRelativePath())) {
                if(TextUtils.isEmpty(owner.surveyData.get().getCzlUrl())){
                    owner.surveyData.get().setCzlUrl(picUploadRes5.getRelativePath());
                }else{
                    owner.surveyData.get().setCzlUrl(owner.surveyData.get().getCzlUrl()+","+picUploadRes5.getRelativePath());
                }
            }
        }
        // A non-empty title links the survey to a ElnoRel with that id. A missing set is created
        // first.
        if (!TextUtils.isEmpty(owner.title)){
            ElnoRel elnoRel = new ElnoRel();
            elnoRel.setId(owner.title);
            Survey survey = owner.surveyData.get();
            if (survey!=null){
                Set<ElnoRel> weeks = survey.getPlanWeeks();
                if (weeks==null){
                    weeks = new HashSet<>();
                }
                // HashSet membership depends on ElnoRel's equals and hashCode, so those decide
                // whether a repeated id adds a second entry.
                weeks.add(elnoRel);
                survey.setPlanWeeks(weeks);
            }
        }
        // A non-empty searchKey links the survey in the same way to a PlanDay with that id in
        // planDays.
        if (!TextUtils.isEmpty(owner.searchKey)){
            PlanDay planDay = new PlanDay();
            planDay.setId(owner.searchKey);
            Survey survey = owner.surveyData.get();
            if (survey != null) {
                Set<PlanDay> planDays = survey.getPlanDays();
                if (planDays==null){
                    planDays = new HashSet<>();
                }
                planDays.add(planDay);
                survey.setPlanDays(planDays);
            }
        }
        ResponseData responseData = new ResponseData();
        return responseData;
    }
}

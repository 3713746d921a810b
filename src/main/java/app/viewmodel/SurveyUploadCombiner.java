/*
 * For each of the four results that has a non-empty relative path, the path is added to the
 * matching survey field, joined with a comma when the field already holds paths. It then links the
 * survey to surveyId. This happens either directly through setElnoRel when pendingType is not -1,
 * or by adding an ElnoRel with that id to the survey's planWeeks set.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;

import io.reactivex.functions.Function4;

import java.util.HashSet;
import java.util.Set;

/**
 * Merges four photo upload results into the survey's URL fields. It returns a new empty
 * ResponseData; the effect is on the survey.
 */
public class SurveyUploadCombiner implements Function4<PicUploadRes, PicUploadRes, PicUploadRes, PicUploadRes, ResponseData> {
    public final SurveyEditViewModel viewModel;
    public SurveyUploadCombiner(SurveyEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public ResponseData apply(PicUploadRes jlRes, PicUploadRes zwRes, PicUploadRes scRes, PicUploadRes gzpRes) throws Exception {
        // A result that is null or has an empty path leaves its field unchanged. For example,
        // jlUrl "a.jpg" plus a path "b.jpg" gives "a.jpg,b.jpg"; the next three blocks follow the
        // same rule.
        if (jlRes != null && !TextUtils.isEmpty(jlRes.getRelativePath())) {
            if (TextUtils.isEmpty(viewModel.survey.get().getJlUrl())) {
                viewModel.survey.get().setJlUrl(jlRes.getRelativePath());
            } else {
                viewModel.survey.get().setJlUrl(viewModel.survey.get().getJlUrl() + "," + jlRes.getRelativePath());
            }
        }
        if (zwRes != null && !TextUtils.isEmpty(zwRes.getRelativePath())) {
            if (TextUtils.isEmpty(viewModel.survey.get().getZwUrl())) {
                viewModel.survey.get().setZwUrl(zwRes.getRelativePath());
            } else {
                viewModel.survey.get().setZwUrl(viewModel.survey.get().getZwUrl() + "," + zwRes.getRelativePath());
            }
        }
        if (scRes != null && !TextUtils.isEmpty(scRes.getRelativePath())) {
            if (TextUtils.isEmpty(viewModel.survey.get().getScUrl())) {
                viewModel.survey.get().setScUrl(scRes.getRelativePath());
            } else {
                viewModel.survey.get().setScUrl(viewModel.survey.get().getScUrl() + "," + scRes.getRelativePath());
            }
        }
        if (gzpRes != null && !TextUtils.isEmpty(gzpRes.getRelativePath())) {
            if (TextUtils.isEmpty(viewModel.survey.get().getGzpUrl())) {
                viewModel.survey.get().setGzpUrl(gzpRes.getRelativePath());
            } else {
                viewModel.survey.get().setGzpUrl(viewModel.survey.get().getGzpUrl() + "," + gzpRes.getRelativePath());
            }
        }
        // This branch needs only a non-null surveyId, so an empty id still reaches setElnoRel; the
        // else branch adds nothing for a null or empty id.
        if (viewModel.surveyId != null && viewModel.pendingType != -1) {
            viewModel.survey.get().setElnoRel(viewModel.surveyId);
        } else {
            if (!TextUtils.isEmpty(viewModel.surveyId)) {
                // Only the id is set on the new ElnoRel, so whether it counts as a duplicate in
                // the set depends on ElnoRel's equals and hashCode.
                ElnoRel elnoRel = new ElnoRel();
                elnoRel.setId(viewModel.surveyId);
                Survey survey = viewModel.survey.get();
                if (survey != null) {
                    Set<ElnoRel> elnoRelSet = survey.getPlanWeeks();
                    // A missing set is created so that add never hits null; setPlanWeeks stores
                    // the set back in either case.
                    if (elnoRelSet == null) {
                        elnoRelSet = new HashSet<>();
                    }
                    elnoRelSet.add(elnoRel);
                    survey.setPlanWeeks(elnoRelSet);
                }
            }
        }
        return new ResponseData<>();
    }
}

/*
 * An Rx mapping step that turns one PlanPrepare into a single-item stream of the ids of its
 * measures whose file url appears in none of that plan's stored paths. measureUrls is indexed in
 * parallel with owner.planPrepares, and each entry is a list of path strings.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PlanPrepare;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PlanMeasureIdMapper implements Function<PlanPrepare, io.reactivex.ObservableSource<ArrayList<String>>> {
    public final PlanPrepareViewModel owner;
    public final List measureUrls;

    public PlanMeasureIdMapper(PlanPrepareViewModel viewModel, List list) {
        owner = viewModel;
        measureUrls = list;
    }

    // Collects the ids of measures whose file url is not contained in any of the stored paths
    @Override
    public io.reactivex.ObservableSource<ArrayList<String>> apply(PlanPrepare planPrepare) throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        // The position is also written to owner.status for later steps; it is -1 when the plan is
        // not in the list, which gives an empty id list.
        owner.status = owner.planPrepares.indexOf(planPrepare);
        if(owner.status >=0){
            for(MeasuresAndCase measuresAndCase:planPrepare.getMeasuresAndCases()){
                boolean isAdd = true;
                for(String path:(ArrayList<String>)measureUrls.get(owner.status)){
                    // This is a substring test: path "a/b/x.pdf" contains url "x.pdf", so that
                    // measure is left out.
                    if(path.indexOf(measuresAndCase.getFileUrl())>=0){
                        isAdd = false;
                    }
                }
                if(isAdd){
                    ids.add(measuresAndCase.getId());
                }
            }
        }
        return io.reactivex.Observable.just(ids);
    }
}

/*
 * Maps a PlanPrepare to a one-shot Observable holding the ids of its measure-and-case items whose
 * file URL is exactly "delete", so it can serve as a flatMap step in an Rx chain.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PlanPrepare;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class DeletedFileIdsMapper implements Function<PlanPrepare, ObservableSource<ArrayList<String>>> {
    public final PlanTaskViewModel owner;

    public DeletedFileIdsMapper(PlanTaskViewModel owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<ArrayList<String>> apply(PlanPrepare planPrepare) throws Exception {
        ArrayList<String> deletedItemIds = new ArrayList();
        for (MeasuresAndCase item : planPrepare.getMeasuresAndCases()) {
            // The constant is on the left, so an item with a null file URL simply fails the match
            // instead of throwing.
            if ("delete".equals(item.getFileUrl()))
                if (item != null)
                    deletedItemIds.add(item.getId());
        }
        return Observable.just(deletedItemIds);
    }
}

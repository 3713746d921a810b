/*
 * RxJava step that turns a successful response into the string array built from the list given at
 * construction.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class ResultToArrayMapper implements Function<ResponseData, ObservableSource<String[]>> {

    public final PlanPrepareViewModel2 owner;
    public final List items;

    public ResultToArrayMapper(PlanPrepareViewModel2 owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public ObservableSource<String[]> apply(ResponseData resp) throws Exception {
        // The response body is ignored. Every element must be a String, or toArray throws
        // ArrayStoreException. A failed response throws, which sends its hint down the stream as
        // an error.
        if (resp.isSuccessful()) return Observable.just((String[]) items.toArray(new String[0]));
        else throw new Exception(resp.getResultHint());
    }

}

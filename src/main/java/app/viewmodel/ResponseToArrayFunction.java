/*
 * Maps a ResponseData to an Observable that emits the stored items as a String array when the
 * response succeeded. Otherwise it throws with the response hint, so the Rx chain ends with an
 * error instead of emitting values.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 描述：转换返回对象
 */
public class ResponseToArrayFunction implements Function<ResponseData, ObservableSource<String[]>> {
    public final PlanPrepareViewModel3 owner;
    public final List items;
    public ResponseToArrayFunction(PlanPrepareViewModel3 owner, List items) {
        this.owner=owner;
        this.items=items;
    }

    @Override
    public ObservableSource<String[]> apply(ResponseData t) throws Exception {
        if (t.isSuccessful()) {
            return Observable.just((String[]) items.toArray(new String[]{}));
        } else {
            // Throwing inside apply makes RxJava emit onError, with the server hint as the
            // exception message.
            throw new Exception(t.getResultHint());
        }
    }
}

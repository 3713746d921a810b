/*
 * Flat-map step for PlanDayViewModel3. Given the result of a picture upload, it returns the owner
 * service's saveScenePicture request as the next observable in the chain.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

public class PicUploadFunction implements Function<PicUploadRes, ObservableSource<?>> {
    public final PlanDayViewModel3 owner;
    public PicUploadFunction(PlanDayViewModel3 owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<?> apply(PicUploadRes picUploadRsp) throws Exception {

        HashMap<String, Object> map = new HashMap<>();
        return owner.getService().saveScenePicture(map);
    }
}

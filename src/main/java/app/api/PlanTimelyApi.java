/*
 * Fetches one timeliness work order by id, placing the id in the URL path.
 */
package app.api;

import com.fendalio.gkpttj.entity.PlanTimely;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PlanTimelyApi {

    @GET("/tj_sosc_plan/app/planTimely/get/{id}")
    Observable<ResponseData<PlanTimely>> getPlanTimely(@Path("id") String id);
}

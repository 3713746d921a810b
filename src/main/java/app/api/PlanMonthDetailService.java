/*
 * Fetches one PlanMonth by the id embedded in the URL path. A null id makes Retrofit throw rather
 * than send the request.
 */
package app.api;

import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PlanMonthDetailService {
    @GET("/tj_sosc_plan/app/planMonth/get/{id}")
    Observable<ResponseData<PlanMonth>> getPlanMonth(@Path("id") String id);
}

/*
 * Fetches one PlanDay by the id placed in the URL path. Retrofit refuses a null id before any
 * request is made.
 */
package app.api;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PlanDayDetailService {
    @GET("/tj_sosc_plan/app/planDay/get/{id}")
    Observable<ResponseData<PlanDay>> getPlanDay(@Path("id") String id);
}

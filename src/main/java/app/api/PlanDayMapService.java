/*
 * Lists plan days inside a map area given by its upper-left and lower-right corners. The request
 * also carries a date range, name, check status and paging filters as query parameters.
 */
package app.api;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlanDayMapService {
    /**
     * upleft and downright are marked encoded, so Retrofit inserts them into the URL unchanged.
     * The caller has to pass strings that are already URL-encoded.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDaysByMapArea(
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query(encoded = true,value = "upleft") String upleft,
            @Query(encoded = true,value = "downright") String downright,
            @Query("name") String name,
            @Query("checkStatus") String checkStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

}

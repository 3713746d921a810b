/*
 * Fetches a paged list of check plans from the plan service, optionally filtered by station.
 */
package app.api;

import com.fendalio.gkpttj.entity.CheckPlan;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Title: ReservedApi
 * </p>
 */
public interface ReservedApi {

    /**
     * A null station is omitted, so the call returns the unfiltered page.
     */
    @GET("/tj_sosc_plan/app/checkPlan/list")
    Observable<ResponseData<ResList<CheckPlan>>> listCheckPlans(@Query("station") String station,
                                                               @Query("page") Integer page,
                                                               @Query("limit") Integer limit);
}

/*
 * Queries the plan-day list endpoint through several GET signatures that differ only in which
 * filters they send. Retrofit omits null query values, so each signature fixes the set of
 * parameter names a caller can fill. Each list query returns a ResponseData-wrapped ResList, paged
 * by page and limit. The location lookup is the exception: it takes lat and lon and returns a
 * plain list.
 */
package app.api;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlanDayListService {

    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDays(
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("station") String station,
            @Query("checkStatus") String checkStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * Filters by planType in place of the startDate and endDate range the other list queries send.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDaysByType(
            @Query("planType") String planType,
            @Query("station") String station,
            @Query("checkStatus") String checkStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * Adds an id filter to the date, station and status filters of listPlanDays.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDaysById(
            @Query("id") String id,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("station") String station,
            @Query("checkStatus") String checkStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * Sends the user under the userid1 key. listPlanDaysByUserId below sends it as userid, so the
     * two reach the same endpoint with different parameter names.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDaysByUserId1(
            @Query("userid1") String userid1,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("station") String station,
            @Query("checkStatus") String checkStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * Identical to listPlanDaysByUserId1 except that the user value goes under the userid key.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDaysByUserId(
            @Query("userid") String userid,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("station") String station,
            @Query("checkStatus") String checkStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * Coordinates are passed as strings, and no paging is sent. The list arrives directly in
     * ResponseData without the ResList wrapper.
     */
    @GET("/tj_sosc_plan/app/planDay/ljxc")
    Observable<ResponseData<List<PlanDay>>> listLjxcPlanDays(@Query("lat") String lat, @Query("lon") String lon);
}

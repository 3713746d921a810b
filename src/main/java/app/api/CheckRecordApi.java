/*
 * Retrofit calls for check records and their plan day. One call lists paged station and unit
 * entries for a plan day. Another call fetches a single check record by id. A third runs a
 * filtered, paged search of records, and the last fetches the plan day itself.
 */
package app.api;

import com.fendalio.gkpttj.entity.CheckDictionary;
import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CheckRecordApi {

    /**
     * Unlike the Integer parameters elsewhere, these primitive int values can never be null. So
     * page, limit and type are always put in the query.
     */
    @GET("/tj_sosc_plan/app/arrivestation/listByPlanDayDgDw")
    Observable<ResponseData<ResList<CheckDictionary>>> listDgDwByPlanDay(@Query("page") int page,
                                                                          @Query("limit") int limit,
                                                                          @Query("planDayId") String planDayId,
                                                                          @Query("type") int type);


    /**
     * The record id is URL-encoded into the path segment.
     */
    @GET("/tj_sosc_plan/app/checkRecord/{id}")
    Observable<ResponseData<CheckRecord>> getCheckRecord(@Path("id") String id);
    /**
     * Every filter is optional. Retrofit omits each null String or Integer, so a call with only
     * planDayId, page and limit sends just those three keys.
     */
    @GET("/tj_sosc_plan/app/checkRecord/queryCheckRecordList")
    Observable<ResponseData<ResList<CheckRecord>>> queryCheckRecords(@Query("planDayId") String planDayId,
                                                            @Query("station") String station,
                                                            @Query("type") String type,
                                                            @Query("deptHieId") String deptHieId,
                                                            @Query("checkDate") String checkDate,
                                                            @Query("put") Integer put,
                                                            @Query("hieName") String hieName,
                                                            @Query("page") Integer page,
                                                            @Query("limit") Integer limit);
    /**
     * Same request as PlanPrepareApi.getPlanDayById.
     */
    @GET("/tj_sosc_plan/app/planDay/get/{id}")
    Observable<ResponseData<PlanDay>> getPlanDay(@Path("id") String id);
}

/*
 * Lists power-cut week plans one page at a time, filtered by content text and by start and end
 * dates passed as plain strings; Retrofit omits any filter left null from the query.
 */
package app.api;

import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This interface does not fix a date format, so startDate and endDate must be written in a format
 * the server parses.
 */
public interface PowerCutPlanListApi {
    /*
    获取停电周计划列表
     */
    @GET("/tj_sosc_plan/app//powerCutElnoRel/list")
    Observable<ResponseData<ResList<PowerCutElnoRel>>> listPowerCutPlanWeeks(@Query("content") String content,
                                                                               @Query("startDate") String startDate,
                                                                               @Query("endDate") String endDate,
                                                                               @Query("page") Integer page,
                                                                               @Query("limit") Integer limit);
}

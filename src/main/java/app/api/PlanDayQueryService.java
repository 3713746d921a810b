/*
 * Supplies the data for a plan-day query: dictionary options for one type, a department tree, a
 * generic tree, and the plan-day list. The list is filtered by station, status, plan type,
 * departments, voltage, task type and grid risk. The dated variant sends the same filters plus
 * startDate and endDate to the same endpoint. Null filters are dropped from the URL.
 */
package app.api;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlanDayQueryService {
    /**
     * Posts the dictionary type as a form field. PlanMonthListService declares an identical call.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/dictionary/getSelectDataByOneType")
    Observable<ResponseData<ResList<Dictionary>>> getDictionaryByType(@Field("type") String type);
    /**
     * id and type are both query values, and Retrofit leaves out whichever is null.
     */
    @GET("/tj_sosc_information/app/common/treeDept")
    Observable<ResponseData<List<Tree>>> getDeptTree(@Query("id") String id, @Query("type") String type);

    @GET("/tj_sosc_information/app/common/tree")
    Observable<ResponseData<List<Tree>>> getTree(@Query("type") String type);

    /**
     * Sends no date range. Apart from that, listPlanDaysByDate below sends the same filters in the
     * same order.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDays(
            @Query("station") String station,
            @Query("checkStatus") String checkStatus,
            @Query("planType") String planType,
            @Query("dept") String dept,
            @Query("department") String department,
            @Query("voltage") String voltage,
            @Query("taskType") String taskType,
            @Query("gridRisk") String gridRisk,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * Adds startDate and endDate ahead of the filters that listPlanDays sends.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDaysByDate(
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("station") String station,
            @Query("checkStatus") String checkStatus,
            @Query("planType") String planType,
            @Query("dept") String dept,
            @Query("department") String department,
            @Query("voltage") String voltage,
            @Query("taskType") String taskType,
            @Query("gridRisk") String gridRisk,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

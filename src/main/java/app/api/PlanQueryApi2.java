/*
 * Queries plan data for lists, counts and map display. This covers arrive-at-post pages, day plan
 * check lists, date-ranged day plan lists, day plan counts within a rectangle, map markers, plan
 * persons and week to-dos. All but one are GETs that carry their arguments in the query string;
 * getPlanPersonList posts a map body instead. listDayPlanCounts returns a
 * PlanCountBean.ResultValueBean inside ResponseData rather than a ResList.
 */
package app.api;

import com.fendalio.gkpttj.entity.MapMarkBean;
import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.PlanCountBean;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoWeek;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * filter, upleft and downright are marked encoded, so Retrofit copies them into the URL exactly as
 * given. Callers must percent-encode characters such as spaces, & or = themselves, or the query
 * splits. Retrofit encodes the other values, and any null argument is omitted, so
 * listDayPlanMarkers can be narrowed by passing only the filters wanted. listArrivingStationPage,
 * getPlanPersonList and listWeekRunTaskPage hit the same paths as calls in PlanApi.
 * listDayPlanCheckPage is the same check list without the station parameter.
 */
public interface PlanQueryApi2 {

    /**
     * 到岗到位 - 列表
     */
    @GET("/tj_sosc_plan/app/PlanChaArrive/list")
    Observable<ResponseData<ResList<PlanArrivingStationModify>>> listArrivingStationPage(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 日计划 审核列表
     */
    @GET("/tj_sosc_plan/app/planDay/checkList")
    Observable<ResponseData<ResList<PlanDay>>> listDayPlanCheckPage(
            @Query("planType") Integer planType    //计划类型
            , @Query("page") Integer page
            , @Query("limit") Integer limit
    );

    /**
     * 日计划 列表
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listDayPlans(@Query("startDate") String startDate
            , @Query("endDate") String endDate
            , @Query("page") Integer page
            , @Query("limit") Integer limit
            , @Query(value = "filter", encoded = true) String filter
    );

    /**
     * 日计划 统计列表
     */
    @GET("/tj_sosc_plan/app/planDay/appPlanDayList")
    Observable<ResponseData<PlanCountBean.ResultValueBean>> listDayPlanCounts(
            @Query("startDate") String startDate         //开始时间
            , @Query("endDate") String endDate         //结束时间
            , @Query(value = "upleft", encoded = true) String upleft         //矩形区域左上角
            , @Query(value = "downright", encoded = true) String downright   //矩形区域右下角
            , @Query("name") String name
            , @Query("checkStatus") String checkStatus
            , @Query("page") Integer page                   //页
            , @Query("limit") Integer limit                 //行
    );

    /**
     * 日计划 地图标记列表
     */
    @GET("/tj_sosc_plan/app/planDay/gpsList")
    Observable<ResponseData<ResList<MapMarkBean>>> listDayPlanMarkers(
              @Query("startDate") String startDate             //开始时间
            , @Query("endDate") String endDate                 //结束时间
            , @Query("station") String station
            , @Query("checkStatus") String checkStatus
            , @Query("companyId") String companyId
            , @Query("department") String department
            , @Query("voltage") String voltage
            , @Query("taskType") String taskType
            , @Query("gridRisk") String gridRisk
            , @Query("page") Integer page
            , @Query("limit") Integer limit
    );

    /**
     * 计划人员 - 查询
     */
    @POST("/tj_sosc_plan/app/PlanPerson/get")
    Observable<ResponseData<List<PlanPerson>>> getPlanPersonList(@Body Map<String, String> cond);


    /**
     * 待办 - 周计划
     */
    @GET("/tj_sosc_plan/app/elnoRel/runTaskList")
    Observable<ResponseData<ResList<ToDoWeek>>> listWeekRunTaskPage(
            @Query("station") String station
            , @Query("page") Integer page
            , @Query("limit") Integer limit);

}

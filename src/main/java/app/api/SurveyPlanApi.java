/*
 * Declares Retrofit calls behind the survey and plan screens: a dictionary lookup by type,
 * releasing a survey against a week plan, and paged listings of week and day plans, some limited
 * to plans with a released survey. Each list call takes its filters as strings plus a page and
 * limit pair. Retrofit drops null query values, so an unset filter simply disappears from the URL.
 * The returned Observables send nothing until they are subscribed.
 */
package app.api;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ElnoRelWithSurvery;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit requires each form-encoded POST to have at least one form field, which it checks when
 * it builds the method; here the dictionary type and the survey and plan ids are sent as form
 * fields.
 */
public interface SurveyPlanApi {
    /*
    按类型获取字典
     */
    @POST("/tj_sosc_information/app/dictionary/getSelectDataByOneType")
    @FormUrlEncoded
    Observable<ResponseData<ResList<Dictionary>>> getDictionaryByType(@Field("type") String type);

    /*
    查询已发布调查的周计划
     */
    @GET("/tj_sosc_plan/app/survey/queryReleaseElnoRelList")
    Observable<ResponseData<ResList<ElnoRel>>> queryReleasePlanWeeks(@Query("surveyid") String surveyid,
                                                                       @Query("page") Integer page,
                                                                       @Query("limit") Integer limit);

    /*
    发布调查
     */
    @POST("/tj_sosc_plan/app//survey/release")
    @FormUrlEncoded
    Observable<ResponseData> releaseSurvey(@Field("id") String id, @Field("elnoRelId") String elnoRelId);

    /*
    周计划列表
     */
    @GET("/tj_sosc_plan/app//elnoRel/list")
    Observable<ResponseData<ResList<ElnoRel>>> listPlanWeeks(@Query("planType") String planType,
                                                               @Query("station") String station,
                                                               @Query("voltage") String voltage,
                                                               @Query("taskTypes") String taskType,
                                                               @Query("gridRisk") String gridRisk,
                                                               @Query("page") Integer page,
                                                               @Query("limit") Integer limit);

    /**
     * Calls the same list endpoint as listPlanWeeks and adds a checkStatus filter; null filters
     * are omitted, so with station "A", every other filter null, page 2 and limit 20, the query is
     * station=A&page=2&limit=20.
     */
    @GET("/tj_sosc_plan/app//elnoRel/list")
    Observable<ResponseData<ResList<ElnoRel>>> listPlanWeeksByStatus(@Query("planType") String planType,
                                                                      @Query("checkStatus") String checkStatus,
                                                                      @Query("station") String station,
                                                                      @Query("voltage") String voltage,
                                                                      @Query("taskType") String taskType,
                                                                      @Query("gridRisk") String gridRisk,
                                                                      @Query("page") Integer page,
                                                                      @Query("limit") Integer limit);

    /**
     * This method takes ten parameters in the order station, checkStatus, planType, dept,
     * department, voltage, taskType, gridRisk, page, limit. Because the eight filters are all
     * Strings, swapping two of them still compiles but sends the wrong filter. dept and department
     * are separate query parameters, and each is sent only when it is non-null.
     */
    @GET("/tj_sosc_plan/app/planDay/list")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDays(@Query("station") String station,
                                                            @Query("checkStatus") String checkStatus,
                                                            @Query("planType") String planType,
                                                            @Query("dept") String dept,
                                                            @Query("department") String department,
                                                            @Query("voltage") String voltage,
                                                            @Query("taskType") String taskType,
                                                            @Query("gridRisk") String gridRisk,
                                                            @Query("page") Integer page,
                                                            @Query("limit") Integer limit);

    /*
    查询已发布调查的日计划
     */
    @GET("/tj_sosc_plan/app/survey/queryReleasePlanDayList")
    Observable<ResponseData<ResList<PlanDay>>> queryReleasePlanDays(@Query("surveyid") String surveyid,
                                                                    @Query("page") Integer page,
                                                                    @Query("limit") Integer limit);

    /**
     * Takes the same filters in the same order as listPlanWeeksByStatus, but calls the listSurvery
     * endpoint and parses each entry as ElnoRelWithSurvery instead of ElnoRel.
     */
    @GET("/tj_sosc_plan/app//elnoRel/listSurvery")
    Observable<ResponseData<ResList<ElnoRelWithSurvery>>> listPlanWeeksWithSurvey(@Query("planType") String planType,
                                                                                    @Query("checkStatus") String checkStatus,
                                                                                    @Query("station") String station,
                                                                                    @Query("voltage") String voltage,
                                                                                    @Query("taskType") String taskType,
                                                                                    @Query("gridRisk") String gridRisk,
                                                                                    @Query("page") Integer page,
                                                                                    @Query("limit") Integer limit);
}

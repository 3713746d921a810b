/*
 * Holds the plan-side list and action calls. These cover week plan lists, approval and to-dos; day
 * plan submission, invalidation and check lists; and arrive-at-post records, plan persons and exam
 * plans. They also cover illegal check lists, generic workflow tasks and change-record to-dos.
 * List methods are GETs that put page and limit in the query string and return a ResList wrapped
 * in ResponseData. Action methods are POSTs that send either form fields or a body object or map,
 * which the registered converter serializes.
 */
package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ConfirmForm;
import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanExam;
import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;
import com.fendalio.gkpttj.entity.ToDoIllegal;
import com.fendalio.gkpttj.entity.ToDoWeek;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getPlanPersons, completePlanPerson, updatePlanExamCond and queryPlanExamTasks take a Map<String,
 * String> body, so the caller alone picks the keys and nothing here checks them. invalidDayPlan
 * sends its id under the form name planDayId. commitDayPlan posts to the same path as
 * AuditApi.commitDayPlanProcess but sends only id and cond. listArrivingStations, getPlanPersons
 * and listWeekRunTasks repeat PlanQueryApi2 paths under other names, and updatePlanExamCond
 * repeats AuditApi.updatePlanExamCondition. queryActivitiTasks goes to tj_sosc_perception, while
 * the rest go to tj_sosc_plan. Null query values such as station are left out of the URL.
 */
public interface PlanApi {

    /**
     * 周计划 列表
     */
    @GET("/tj_sosc_plan/app/elnoRel/list")
    Observable<ResponseData<ResList<ElnoRel>>> listWeekPlans(
            @Query("station") String station
            , @Query("checkStatus") String checkStatus
            , @Query("approveStatus") String approveStatus
            , @Query("page") Integer page
            , @Query("limit") Integer limit
    );

    /**
     * 周计划 审批
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/elnoRel/approveWeekPlan")
    Observable<ResponseData> approveWeekPlan(@Field("ids") String ids);

    /**
     * 周计划 审核列表
     */
    @GET("/tj_sosc_plan/app/elnoRel/checkList")
    Observable<ResponseData<ResList<ElnoRel>>> listWeekCheckTasks(
            @Query("station") String station
            , @Query("page") Integer page
            , @Query("limit") Integer limit
    );

    /**
     * 周计划 待办列表
     */
    @GET("/tj_sosc_plan/app/elnoRel/runTaskList")
    Observable<ResponseData<ResList<ToDoWeek>>> listWeekRunTasks(
            @Query("station") String station
            , @Query("page") Integer page
            , @Query("limit") Integer limit);

    /**
     * 日计划 提交
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/commitPlanDay")
    Observable<ResponseData> commitDayPlan(
            @Field("id") String id
            , @Field("cond") Integer cond);

    /**
     * 日计划 无效
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/invalid")
    Observable<ResponseData> invalidDayPlan(
            @Field("planDayId") String id
            , @Field("invalid") String invalid
    );

    /**
     * 日计划 审核列表
     */
    @GET("/tj_sosc_plan/app/planDay/checkList")
    Observable<ResponseData<ResList<PlanDay>>> listDayPlanCheck(
            @Query("station") String station
            , @Query("planType") Integer planType
            , @Query("page") Integer page
            , @Query("limit") Integer limit
    );

    /**
     * 到岗到位 - 确认或取消
     */
    @POST("/tj_sosc_plan/app/PlanChaArrive/ConfirmOrCancel")
    Observable<ResponseData> confirmArriveStation(@Body ConfirmForm form);

    /**
     * 到岗到位 - 列表
     */
    @GET("/tj_sosc_plan/app/PlanChaArrive/list")
    Observable<ResponseData<ResList<PlanArrivingStationModify>>> listArrivingStations(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 计划人员 - 查询
     */
    @POST("/tj_sosc_plan/app/PlanPerson/get")
    Observable<ResponseData<List<PlanPerson>>> getPlanPersons(@Body Map<String, String> cond);

    /**
     * 计划人员 - 完成
     */
    @POST("/tj_sosc_plan/app/PlanPerson/complete")
    Observable<ResponseData> completePlanPerson(@Body Map<String, String> cond);

    /**
     * 考试计划 - 状态修改
     */
    @POST("/tj_sosc_plan/app/planExam/cond")
    Observable<ResponseData> updatePlanExamCond(@Body Map<String, String> cond);

    /**
     * 考试计划 - 确认
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planExam/confirm")
    Observable<ResponseData> confirmPlanExam(@Field("planExamId") String id);

    /**
     * 违章 - 审核列表
     */
    @GET("/tj_sosc_plan/app/illegal/checkList")
    Observable<ResponseData<ResList<ToDoIllegal>>> listIllegalCheckTasks(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 考试计划 - 任务列表
     */
    @POST("/tj_sosc_plan/app/planExam/queryTaskList")
    Observable<ResponseData<ResList<PlanExam>>> queryPlanExamTasks(@Body Map<String, String> cond);

    /**
     * 通用 - 任务列表
     */
    @GET("/tj_sosc_perception/app/activiti/queryTaskList")
    Observable<ResponseData<ResList<ActivitiTask>>> queryActivitiTasks(@Query("type") String type, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 计划变更 - 待办列表
     */
    @GET("/tj_sosc_plan/app/changeRecord/runTaskList")
    Observable<ResponseData<ResList<ToDoChangeRecord>>> listChangeRecordRunTasks(@Query("page") Integer page, @Query("limit") Integer limit);

}

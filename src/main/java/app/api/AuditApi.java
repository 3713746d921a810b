/*
 * Declares the Retrofit calls that move workflow tasks forward. They cover saving arrive-at-post
 * records, starting the week-plan process, submitting and reviewing day plans, approving plan
 * changes and illegal records, and completing process tasks one at a time or in a batch. Every
 * method is an HTTP POST. Form-encoded methods send their @Field arguments as an
 * application/x-www-form-urlencoded body, while @Body methods hand their object, list or map to
 * the registered converter for serialization. Each call returns an RxJava Observable of a raw
 * ResponseData, so callers get a status result with no typed payload.
 */
package app.api;

import com.fendalio.gkpttj.entity.ArriveWorkOwnerForm;
import com.fendalio.gkpttj.entity.AuditForm;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The review calls share processId, taskId, nextUserId, agree and comment. Because agree and cond
 * are Integer, a null value is left out of the form rather than sent as empty. Every path starts
 * with "/", so it resolves from the host root of the base URL. completeAllTimelyTasks and
 * completeTimelyTasks post the same List<AuditForm> to the same URL, so either one gives the same
 * request. updatePlanExamCondition shares its path with PlanApi.updatePlanExamCond.
 * commitDayPlanProcess uses the same path as PlanApi.commitDayPlan but adds nextUserId and reason.
 * completeAllActivitiTasks is the only call here that goes to tj_sosc_perception rather than
 * tj_sosc_plan.
 */
public interface AuditApi {

    /**
     * 到岗到位 - 保存
     */
    @POST("/tj_sosc_plan/app/PlanChaArrive/save")
    Observable<ResponseData> saveArriveWorkOwner(@Body ArriveWorkOwnerForm form);

    /**
     * 周计划 - 创建流程
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/elnoRel/createWeekProcess")
    Observable<ResponseData> createWeekProcess(@Field("ids") String ids, @Field("userId") String userId);

    /**
     * 日计划 - 提交
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/commitPlanDay")
    Observable<ResponseData> commitDayPlanProcess(@Field("id") String id
                                                , @Field("nextUserId") String nextUserId
                                                , @Field("cond") Integer cond
                                                , @Field("reason") String reason);

    /**
     * 日计划 - 调控审核
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/regulationCheckPlanTime")
    Observable<ResponseData> regulationCheckPlanTime(@Field("processId") String processId
            , @Field("taskId") String taskId
            , @Field("nextUserId") String nextUserId
            , @Field("agree") Integer agree
            , @Field("comment") String comment);

    /**
     * 周计划 - 完成任务后创建下一任务
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/ElnoRelActiviti/createAfterCompleteElnoRelTask")
    Observable<ResponseData> createAfterCompleteWeekTask(@Field("flowId") String flowId
            , @Field("taskId") String taskId
            , @Field("nextUserId") String nextUserId
            , @Field("provinceUserId") String provinceUserId);

    /**
     * 计划变更 - 审批
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/changeRecord/changeRecordCheck")
    Observable<ResponseData> changeRecordCheck(@Field("taskDefinitionKey") String taskDefinitionKey
            , @Field("processId") String processId
            , @Field("taskId") String taskId
            , @Field("nextUserId") String nextUserId
            , @Field("agree") Integer agree
            , @Field("comment") String comment);

    /**
     * 通用 - 完成流程任务
     */
    @FormUrlEncoded
    @POST("/tj_sosc_perception/app/activiti/allCompleteTask")
    Observable<ResponseData> completeAllActivitiTasks(@Field("comment") String comment
            , @Field("userId") String userId
            , @Field("condition") String condition
            , @Field("defineProcessId") String defineProcessId
            , @Field("activiId") String activiId
            , @Field("processInstanceId") String processInstanceId
            , @Field("taskId") String taskId);

    /**
     * 批量完成任务
     */
    @POST("/tj_sosc_plan/app/planTimelyActiviti/allCompleteTask")
    Observable<ResponseData> completeAllTimelyTasks(@Body List<AuditForm> forms);

    /**
     * 日计划 - 分管领导审核
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/chargeLeaderCheckPlanTime")
    Observable<ResponseData> chargeLeaderCheckPlanTime(@Field("processId") String processId
            , @Field("taskId") String taskId
            , @Field("nextUserId") String nextUserId
            , @Field("agree") Integer agree
            , @Field("comment") String comment);

    /**
     * 违章 - 领导审核
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/illegal/leaderCheckIllegal")
    Observable<ResponseData> leaderCheckIllegal(@Field("taskDefinitionKey") String taskDefinitionKey
            , @Field("processId") String processId
            , @Field("taskId") String taskId
            , @Field("nextUserId") String nextUserId
            , @Field("agree") Integer agree
            , @Field("comment") String comment);

    /**
     * 周计划 - 完成节点任务
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/ElnoRelActiviti/completeSomeElnoRelTask")
    Observable<ResponseData> completeSomeWeekTask(@Field("flowId") String flowId
            , @Field("userId") String userId
            , @Field("taskId") String taskId
            , @Field("filed") String filed
            , @Field("result") String result
            , @Field("suggestion") String suggestion
            , @Field("taskDefinitionKey") String taskDefinitionKey);

    /**
     * 批量完成任务
     */
    @POST("/tj_sosc_plan/app/planTimelyActiviti/allCompleteTask")
    Observable<ResponseData> completeTimelyTasks(@Body List<AuditForm> forms);

    /**
     * 考试计划 - 状态修改
     */
    @POST("/tj_sosc_plan/app/planExam/cond")
    Observable<ResponseData> updatePlanExamCondition(@Body Map<String, String> cond);

    /**
     * 日计划 - 部门领导审核
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/deptLeaderCheckPlanTime")
    Observable<ResponseData> deptLeaderCheckPlanTime(@Field("processId") String processId
             , @Field("taskId") String taskId
            , @Field("nextUserId") String nextUserId
            , @Field("agree") Integer agree
            , @Field("comment") String comment);


}

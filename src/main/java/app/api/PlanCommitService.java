/*
 * Commits plan-day workflow steps by posting form fields. It can commit a plan day with its next
 * user, a condition code and a reason, commit a timely flow to a next user, or cancel plan days.
 * Null arguments are left out of the form.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanCommitService {
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/commitPlanDay")
    Observable<ResponseData> commitPlanDay(
            @Field("id") String id,
            @Field("nextUserId") String nextUserId,
            @Field("cond") Integer cond,
            @Field("reason") String reason
    );

    /**
     * Uses the same endpoint as commitPlanDay and adds startTime and endTime fields. Passing null
     * for both sends exactly the fields commitPlanDay sends.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/commitPlanDay")
    Observable<ResponseData> commitPlanDayWithTime(
            @Field("id") String id,
            @Field("nextUserId") String nextUserId,
            @Field("cond") Integer cond,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("reason") String reason
    );

    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/elnoRel/commitTimely")
    Observable<ResponseData> commitTimely(@Field("flowId") String flowId, @Field("nextUserId") String nextUserId);

    /**
     * ids is a single String field, so more than one id has to be packed into that one string. The
     * reason is sent under the reasonCanCel key.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/commitPlanDayCancel")
    Observable<ResponseData> commitPlanDayCancel(@Field("ids") String ids, @Field("reasonCanCel") String reason);
}

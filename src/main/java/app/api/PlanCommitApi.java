/*
 * Retrofit declarations that pass a change record or a day plan on to a next user by form post,
 * and start a timely-plan process from a JSON list.
 */
package app.api;

import com.fendalio.gkpttj.entity.ConfirmPlanForm;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlanCommitApi {
    /**
     * id and nextUserId are sent as form fields, and a null value is left out of the body.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/changeRecord/commitChangeRecord")
    Observable<ResponseData> commitChangeRecord(
            @Field("id") String id,
            @Field("nextUserId") String nextUserId
    );

    /**
     * The whole list is serialized as a single JSON array in the request body.
     */
    @POST("/tj_sosc_plan/app/planTimelyActiviti/createProcess")
    Observable<ResponseData> createPlanTimelyProcess(
            @Body List<ConfirmPlanForm> list
    );

    /**
     * 提交日计划下一环节
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/planDay/commitPlanTime")
    Observable<ResponseData> commitPlanDayTime(
            @Field("id") String id,
            @Field("nextUserId") String nextUserId
    );
}

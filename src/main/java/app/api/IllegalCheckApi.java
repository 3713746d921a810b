/*
 * Submits a check of one illegal record by a given user.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IllegalCheckApi {

    /**
     * Posts illegalId and checkUserId as a form body; a null argument is simply left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/illegal/checkIllegal")
    Observable<ResponseData> checkIllegal(@Field("illegalId") String illegalId
            , @Field("checkUserId") String checkUserId);
}

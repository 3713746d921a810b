/*
 * Retrofit calls for the preparation stage of a plan day. They list plan-preparation entries for a
 * plan day and read the user's arrival record. They also upload a picture, fetch the plan day and
 * save a scene picture.
 */
package app.api;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>
 * Title: PlanPrepareApi
 * </p>
 * <p>
 * Description: 组织措施阶段
 * </p>
 */
public interface PlanPrepareApi {

    /**
     * The plan day id is sent under the query key id, not planDayId.
     */
    @GET("/tj_sosc_plan/app/planPrepare/getListByPlanDayId")
    Observable<ResponseData<List<PlanPrepare>>> getPlanPrepareList(@Query("id") String id );


    /**
     * Same endpoint and query keys as CheckListApi.getArriveStationByPlanUser.
     */
    @GET("/tj_sosc_plan/app/arrivestation/getByPlanIdAndUserId2")
    Observable<ResponseData<Arrivestation>> getArriveStationByPlanDay(@Query("planDayId") String planDayId,
                                                             @Query("userId") String userId);


    /**
     * Multipart upload. Each map key names a part, and the clienttype header is sent with it.
     */
    @Headers("clienttype:android")
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> params);


    /**
     * The id is URL-encoded into the path.
     */
    @GET("/tj_sosc_plan/app/planDay/get/{id}")
    Observable<ResponseData<PlanDay>> getPlanDayById(@Path("id") String id);

    /**
     * The raw Map is serialized by the converter as the body, so its keys must match what the
     * endpoint expects.
     */
    @POST("/tj_sosc_plan/app/scenePicture/save")
    Observable<ResponseData> saveScenePicture(@Body Map picture);
}

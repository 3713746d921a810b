/*
 * Retrofit contract for on-site arrival records on the plan service. It saves a GPS arrival point
 * and uploads a photo as multipart parts. It saves an arrival record, then reads one back by
 * elnoRelId or by planDayId plus arriveType, each with a userId, or by surveyId plus userId.
 * Nothing is sent until the returned Observable is subscribed.
 */
package app.api;

import com.fendalio.gkpttj.entity.ArriveGps;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ArriveStationApi {


    /**
     * The ArriveGps object becomes the request body through the Retrofit instance's converter. The
     * reply is read as an untyped ResponseData.
     */
    @POST("/tj_sosc_plan/app/arriveGPS/save")
    Observable<ResponseData> saveArriveGps(@Body ArriveGps arriveGps);

    /**
     * 上传签到照片
     */
    @Headers("clienttype:android")
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> params);

    /**
     * 到岗上报
     */
    @POST("/tj_sosc_plan/app/arrivestation/save")
    Observable<ResponseData<Arrivestation>> saveArriveStation(@Body Arrivestation arrivestation);

    /**
     * Same endpoint as the plan-day lookups, but keyed by elnoRelId. Null parameters are dropped
     * from the query.
     */
    @GET("/tj_sosc_plan/app/arrivestation/getByPlanIdAndUserId2")
    Observable<ResponseData<Arrivestation>> getArriveStationByElnoRel(@Query("elnoRelId") String elnoRelId,
                                                              @Query("userId") String userId);

    /**
     * Calls the same endpoint as getArriveStationByElnoRel but sends planDayId and arriveType
     * instead of elnoRelId. Null arguments are dropped from the query, so passing a null
     * arriveType sends only planDayId and userId.
     */
    @GET("/tj_sosc_plan/app/arrivestation/getByPlanIdAndUserId2")
    Observable<ResponseData<Arrivestation>> getArriveStationByPlanDayType(@Query("planDayId") String planDayId,
                                                                 @Query("arriveType") String arriveType,
                                                                 @Query("userId") String userId);

    /**
     * 根据勘察id 以及用户id获取到岗信息
     */
    @GET("/tj_sosc_plan/app//arrivestation/getBySurveyIdAndUserId")
    Observable<ResponseData<Arrivestation>> getArriveStationBySurvey(@Query("surveyId") String surveyid,
                                                            @Query("userId") String userId);
}

/*
 * Retrofit calls for site surveys. They fetch a department by id, save a survey and get the saved
 * Survey back, and upload a picture. They also read a cached survey by elnoRel id through two
 * identical methods.
 */
package app.api;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.entity.SysDept;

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
 * Title: SurveyDeptApi
 * </p>
 * <p>
 * Description: 现场勘查作业行和缓存api
 * </p>
 */
public interface SurveyDeptApi {

    /**
     * Same request as DeptApi.getDept.
     */
    @GET("/tj_sosc_information/app/dept/{id}")
    Observable<ResponseData<ResList<SysDept>>> getSurveyDept(@Path("id") String id);

    /**
     * The reply carries the Survey as returned by the server, so callers can read fields filled in
     * on save.
     */
    @POST("/tj_sosc_plan/app/survey/save")
    Observable<ResponseData<Survey>> saveSurvey(@Body Survey survey);


    /**
     * Multipart upload. Each map key becomes a part name, and the clienttype header is sent with
     * the request.
     */
    @Headers("clienttype:android")
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> params);


    /**
     * 获取缓存
     */
    @GET("/tj_sosc_plan/app/survey/getByElnoRelId")
    Observable<ResponseData<Survey>> getSurveyByElnoRel(@Query("id") String id);
    /**
     * Sends exactly the same request as getSurveyByElnoRel; the two differ only by name.
     */
    @GET("/tj_sosc_plan/app/survey/getByElnoRelId")
    Observable<ResponseData<Survey>> fetchSurveyByElnoRel(@Query("id") String id);


}

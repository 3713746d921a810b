/*
 * Declares Retrofit calls that write hazard data: saving award and punishment lists as form
 * fields, saving a hazard object as the request body, calling a hazard endpoint chosen by a path
 * segment, and uploading pictures as a multipart map. Nothing is sent until the returned
 * Observable is subscribed.
 */
package app.api;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IllegalApi {

    /**
     * Both fields go into a form-encoded body, and the response is read as a raw ResponseData with
     * no typed payload.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/awardPunish/saveEntity")
    Observable<ResponseData> saveAwardPunish(@Field("illPersons") String illPersons, @Field("illDepts") String illDepts);

    /**
     * The whole Illegal object is serialized by the configured converter, and the response payload
     * is parsed back as an Illegal.
     */
    @POST("/tj_sosc_plan/app/illegal/saveEntity")
    Observable<ResponseData<Illegal>> saveIllegal(@Body Illegal illegal);

    /**
     * 按 method 调用隐患接口
     */
    @GET("/tj_sosc_plan/app//illegal/{method}")
    Observable<ResponseData> queryIllegal(@Path("method") String method, @Query("dlist") String dlist, @Query("illegalId") String illegalId);

    /*
    上传图片
    */
    @Headers("clienttype:android")
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    Observable<PicUploadRes> uploadPic(@PartMap Map<String, RequestBody> options);


}

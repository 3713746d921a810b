/*
 * Retrofit declarations for a multipart picture upload, a form-encoded delete by ids and a JSON
 * save of a change-record map, each returning an Observable that sends its request on
 * subscription.
 */
package app.api;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CommonApi {
    /**
     * Adds a fixed clienttype header. Each map entry becomes one multipart part, named by its key.
     */
    @Headers("clienttype:android")
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    Observable<PicUploadRes> uploadPicture(
            @PartMap Map<String, RequestBody> params
    );

    /**
     * Each element of ids is sent as a repeated ids form field.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/changeRecordAttr/del")
    Observable<ResponseData> deleteChangeRecordAttr(
            @Field("ids") String[] ids
    );

    /**
     * The configured converter serializes the raw Map into the request body.
     */
    @POST("/tj_sosc_plan/app/changeRecord/saveEntity")
    Observable<ResponseData> saveChangeRecordEntity(
            @Body Map hashMap
    );
}

/*
 * Groups the Retrofit calls that act on a change record: a multipart picture upload, and
 * form-encoded posts that commit, audit, appeal or attach a question to a record. Every call
 * returns an RxJava Observable. The form-encoded calls send each argument as a named form field
 * and leave out any argument that is null.
 */
package app.api;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ChangeRecordService {
    /**
     * Each map key becomes the name of one multipart part and its RequestBody becomes that part's
     * content. The clienttype header is fixed to android for this upload.
     */
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    @Headers("clienttype:android")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> maps);

    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/changeRecord/commitChangeRecordTB")
    Observable<ResponseData> commitChangeRecordTb(
            @Field("changeRecordId") String changeRecordId,
            @Field("auditerId") String auditerId
    );

    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/changeRecord/commitChangeRecordSH")
    Observable<ResponseData> commitChangeRecordSh(
            @Field("changeRecordId") String changeRecordId,
            @Field("cond") Integer cond,
            @Field("condContent") String condContent
    );

    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/changeRecord/appeal")
    Observable<ResponseData> appealChangeRecord(
            @Field("id") String id,
            @Field("answer") String answer
    );

    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/changeRecordQuestion/saveOrUpdate")
    Observable<ResponseData> saveChangeRecordQuestion(
            @Field("id") String id,
            @Field("content") String content,
            @Field("attachment") String attachment
    );
}

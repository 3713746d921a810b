/*
 * Saves duty attachments from a DutyListForm request body, deletes attachments by id, and uploads
 * pictures as multipart parts under a fixed android client-type header. All three calls return
 * RxJava Observables.
 */
package app.api;

import com.fendalio.gkpttj.entity.DutyListForm;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;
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

public interface DutyAttachmentService {
    @POST("/tj_sosc_plan/app/dutyAttachment/saves")
    Observable<ResponseData> saveDutyAttachments(@Body DutyListForm form);

    /**
     * Retrofit sends the list as a repeated ids form field, one pair per element. An empty list
     * adds no ids field at all.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/dutyAttachment/del")
    Observable<ResponseData> deleteDutyAttachments(@Field("ids") List<String> ids);

    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    @Headers("clienttype:android")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> maps);
}

/*
 * Saves a check list form sent as the request body. Uploads pictures as named multipart parts
 * under a fixed android client-type header. Posts an array of ids as the attachment body. Each
 * call returns an RxJava Observable.
 */
package app.api;

import com.fendalio.gkpttj.entity.CheckListForm;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CheckListSaveService {
    @POST("/tj_sosc_plan/app/checkList/save")
    Observable<ResponseData> saveCheckList(@Body CheckListForm form);

    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    @Headers("clienttype:android")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> maps);

    /**
     * The ids array itself is the whole request body, converted by whichever converter the
     * Retrofit instance is configured with.
     */
    @POST("/tj_sosc_plan/app/checkList/attachment")
    Observable<ResponseData> saveCheckListAttachments(@Body String[] ids);
}

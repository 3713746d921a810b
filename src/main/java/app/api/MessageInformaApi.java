/*
 * Reads notices of one type page by page and updates a single notice by id, both with GET
 * requests.
 */
package app.api;

import com.fendalio.gkpttj.entity.MessageInforma;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * id and type are path values, so a null one makes Retrofit throw instead of sending. Null page or
 * limit query values are dropped.
 */
public interface MessageInformaApi {

    /**
     * 通知公告 - 根据id更新
     */
    @GET("/tj_sosc_perception/app//messageInforma/updateById/{id}")
    Observable<ResponseData> updateMessageInformaById(@Path("id") String id);

    /**
     * 通知公告 - 根据类型查看通知公告
     */
    @GET("/tj_sosc_perception/app/messageInforma/queryMessageInforma/{type}")
    Observable<ResponseData<ResList<MessageInforma>>> queryMessageInformas(@Path("type") String type, @Query("page") Integer page, @Query("limit") Integer limit);
}

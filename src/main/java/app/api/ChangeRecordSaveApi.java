package app.api;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 保存变更记录
 */
public interface ChangeRecordSaveApi {

    /**
     * 保存变更记录
     */
    @POST("/sosc-inspection/app//changeRecord/saveJson")
    Observable<ResponseData> saveChangeRecord(@Body ChangeRecord changeRecord);
}

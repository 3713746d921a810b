/*
 * Fetches the system version config, posts a violation warning and uploads pictures as multipart
 * parts.
 */
package app.api;

import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysVersion;
import com.fendalio.gkpttj.entity.ViolationWarning;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * uploadPictures sends each map entry as its own part, named by its key, and adds a clienttype
 * header fixed to android. It returns PicUploadRes directly, not wrapped in ResponseData, and
 * shares its path with MeasuresCaseApi.uploadMeasurePictures.
 */
public interface CommonApi2 {
    /**
     * 版本号
     */
    @GET("/tj_sosc_information/app/getConfigXml")
    Observable<ResponseData<SysVersion>> getSysVersion();

    /**
     * 违章预警 - 提交
     */
    @POST("/tj_sosc_plan/app/violationWarning/saveViolationWarning")
    Observable<ResponseData> saveViolationWarning(@Body ViolationWarning violationWarning);

    /**
     * 通用图片上传
     */
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    @Headers("clienttype:android")
    Observable<PicUploadRes> uploadPictures(@PartMap Map<String, RequestBody> map);
}

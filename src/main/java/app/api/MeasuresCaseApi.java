/*
 * Saves and deletes measures-and-case records and uploads their pictures. Saving posts the whole
 * list as one body, while deletion sends the ids as a form.
 */
package app.api;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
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

/**
 * deleteMeasuresAndCases sends one ids field per array element, so {"a","b"} becomes ids=a&ids=b.
 * uploadMeasurePictures uses the same path and header as CommonApi2.uploadPictures.
 */
public interface MeasuresCaseApi {

    /**
     * 措施与案例 - 保存
     */
    @POST("/tj_sosc_plan/app/measuresAndCase/saves")
    Observable<ResponseData> saveMeasuresAndCases(@Body List<MeasuresAndCase> advanceCases);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    @Headers("clienttype:android")
    Observable<PicUploadRes> uploadMeasurePictures(@PartMap Map<String, RequestBody> map);

    /**
     * 措施与案例 - 按id删除
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/measuresAndCase/del")
    Observable<ResponseData> deleteMeasuresAndCases(@Field("ids") String[] ids);

}

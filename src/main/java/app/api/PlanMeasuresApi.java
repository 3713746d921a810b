/*
 * Retrofit calls for the organisational measures page. They save plan-preparation data and save a
 * list of measures as one request body. They also upload a picture as multipart parts and delete
 * measures by an array of ids.
 */
package app.api;

import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanPrepare;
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
 * <p>
 * Title: PlanMeasuresApi
 * </p>
 * <p>
 * Description: 组织措施页面
 * </p>
 */
public interface PlanMeasuresApi {

    /**
     *保存计划准备信息
     */
    @POST("/tj_sosc_plan/app/planPrepare/save")
    Observable<ResponseData> savePlanPrepare(@Body PlanPrepare planPrepare);


    /**
     * 保存措施
     */
    @POST("/tj_sosc_plan/app/measuresAndCase/saves")
    Observable<ResponseData> saveMeasuresAndCases(@Body List<MeasuresAndCase> list);

    /**
     * Each map entry becomes one multipart part named by its key, and the clienttype header is
     * added to the request. The same upload is declared in several other interfaces in this
     * package.
     */
    @Headers("clienttype:android")
    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> params);


    /**
     * 批量删除组织措施和现场措施
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/measuresAndCase/del")
    Observable<ResponseData> deleteMeasuresAndCases(@Field("ids") String ids[]);
}

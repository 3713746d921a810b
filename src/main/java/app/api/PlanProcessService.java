/*
 * Moves a plan day through its process steps. It uploads pictures as multipart parts, saves and
 * deletes measures-and-case entries, changes the plan-day process from a PlanForm body, and lists
 * a plan day's preparation items.
 */
package app.api;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.PlanForm;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;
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
import retrofit2.http.Query;

public interface PlanProcessService {

    @Multipart
    @POST("/tj_sosc_information/app/common/upload")
    @Headers("clienttype:android")
    Observable<PicUploadRes> uploadPicture(@PartMap Map<String, RequestBody> maps);

    /**
     * The whole list is serialized as the request body, so every entry is saved in one request.
     */
    @POST("/tj_sosc_plan/app/measuresAndCase/saves")
    Observable<ResponseData> saveMeasuresAndCases(@Body List<MeasuresAndCase> list);

    /**
     * The ids array is sent as a repeated ids form field, one entry per element.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/measuresAndCase/del")
    Observable<ResponseData> deleteMeasuresAndCases(@Field("ids") String[] ids);

    /**
     * Unlike the other writes here, this call returns an Arrivestation inside ResponseData.
     */
    @POST("/tj_sosc_plan/app/planDay/changePlanDayProcess")
    Observable<ResponseData<Arrivestation>> changePlanDayProcess(@Body PlanForm form);

    /**
     * The plan day id goes in the id query parameter, not in the path.
     */
    @GET("/tj_sosc_plan/app/planPrepare/getListByPlanDayId")
    Observable<ResponseData<List<PlanPrepare>>> getPlanPrepares(@Query("id") String id);
}

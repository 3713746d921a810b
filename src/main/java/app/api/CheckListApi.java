/*
 * Retrofit calls for inspection checklists tied to a plan day. The calls fetch a checklist by plan
 * day and type, read the arrival record for a plan day and user, and delete a plan day's
 * checklists. They also save a check record and query checklist scores by name and type. A
 * deprecated form lookup by catalog is also kept.
 */
package app.api;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>
 * Title: CheckListApi
 * </p>
 * <p>
 * Description: 检查清单
 * </p>
 */
public interface CheckListApi {

    /**
     * Both values are filled into the URL path, and the Integer type is written as its decimal
     * text. For example, id "p1" and type 2 give .../getByPlanDayId/p1/2. A null path argument
     * makes Retrofit reject the call instead of sending it.
     */
    @GET("/tj_sosc_plan/app/checkList/getByPlanDayId/{id}/{type}")
    Observable<ResponseData<List<CheckList>>> getCheckListByPlanDay(
            @Path("id") String id,
            @Path("type") Integer type);


    /**
     * Same endpoint as the arrival lookups in ArriveStationApi, sending only planDayId and userId.
     */
    @GET("/tj_sosc_plan/app/arrivestation/getByPlanIdAndUserId2")
    Observable<ResponseData<Arrivestation>> getArriveStationByPlanUser(@Query("planDayId") String planDayId,
                                                              @Query("userId") String userId);

    @Deprecated
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/personSafetyOutline/getCheckListBycatalog")
    Observable<ResponseData<List<CheckList>>> getCheckListByCatalog(@Field("planDayId") String planDayId,
                                                       @Field("catalogId") String catalogId);

    /**
     * A GET request whose path names a delete action. The planDayId is URL-encoded into the path.
     */
    @GET("/tj_sosc_plan/app/checkList/delByPlanDayId/{planDayId}")
    Observable<ResponseData> deleteCheckListByPlanDay(@Path("planDayId") String planDayId);

    /**
     * A GET request whose path names a save action. It carries no body, only planDayId and type in
     * the path.
     */
    @GET("/tj_sosc_plan/app/checkRecord/save/{planDayId}/{type}")
    Observable<ResponseData> saveCheckRecord(@Path("planDayId") String planDayId, @Path("type") Integer type);

    /**
     * Form POST. A null name or type is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/checkPlan/queryListScore")
    Observable<ResponseData<List<CheckList>>> queryCheckListScore(@Field("planDayId") String planDayId,
                                                     @Field("name") String name, @Field("type") Integer type);
}

/*
 * Looks up duty lists for a plan day, either by the plan day id in the path or by catalog. Also
 * fetches the single Arrivestation record that matches a plan day, an arrive type and a user.
 */
package app.api;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DutyListQueryService {
    @GET("/tj_sosc_plan/app/dutyList/getByPlanDayId/{id}")
    Observable<ResponseData<List<DutyList>>> getDutyListByPlanDayId(@Path("id") String id);

    /**
     * Posts the catalog name as the name form field. getDutyListByCatalogId below hits the same
     * endpoint but sends catalogId instead.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/dutyList/getDutyListBycatalog")
    Observable<ResponseData<List<DutyList>>> getDutyListByCatalog(
            @Field("planDayId") String planDayId,
            @Field("name") String name
    );

    /**
     * arriveType is a String here, and the response holds one Arrivestation rather than a list or
     * a ResList.
     */
    @GET("/tj_sosc_plan/app/arrivestation/getByPlanIdAndUserId2")
    Observable<ResponseData<Arrivestation>> getArrivestationByPlanAndUser(
            @Query("planDayId") String planDayId,
            @Query("arriveType") String arriveType,
            @Query("userId") String userId
    );

    /**
     * Same endpoint and planDayId field as getDutyListByCatalog. The only difference is that the
     * catalog is identified by catalogId rather than name.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/dutyList/getDutyListBycatalog")
    Observable<ResponseData<List<DutyList>>> getDutyListByCatalogId(
            @Field("planDayId") String planDayId,
            @Field("catalogId") String catalogId
    );
}

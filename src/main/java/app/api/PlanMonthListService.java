/*
 * Loads dictionary options for one type by posting the type as a form field. Also pages through
 * monthly plans filtered by station, voltage, task type and grid risk.
 */
package app.api;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlanMonthListService {
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/dictionary/getSelectDataByOneType")
    Observable<ResponseData<ResList<Dictionary>>> getDictionaryByType(@Field("type") String type);

    /**
     * Each filter is a query parameter that Retrofit omits when null. Passing null for all four
     * filters sends only page and limit.
     */
    @GET("/tj_sosc_plan/app//planMonth/list")
    Observable<ResponseData<ResList<PlanMonth>>> listPlanMonths(
            @Query("station") String station,
            @Query("voltage") String voltage,
            @Query("taskType") String taskType,
            @Query("gridRisk") String gridRisk,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

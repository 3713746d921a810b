/*
 * Retrofit calls that list timeliness work orders with optional filters and read dictionary
 * entries of one type.
 */
package app.api;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanTimely;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>
 * Title: PlanTimelyListApi
 * </p>
 * <p>
 * Description: 及时性工作单列表接口
 * </p>
 */
public interface PlanTimelyListApi {

    /**
     * Each filter is optional and dropped from the query when null. Calling with only page 1 and
     * limit 20 sends just page=1&limit=20.
     */
    @GET("/tj_sosc_plan/app//planTimely/list")
    Observable<ResponseData<ResList<PlanTimely>>> listPlanTimelys(@Query("station") String station,
                                                         @Query("taskType") String taskType,
                                                         @Query("gridRisk") String gridRisk,
                                                         @Query("voltage") String voltage,
                                                         @Query("page") Integer page,
                                                         @Query("limit") Integer limit);


    /**
     * Same endpoint as DictionaryApi.getDictionaryByType, but it posts only the type field.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/dictionary/getSelectDataByOneType")
    Observable<ResponseData<ResList<Dictionary>>> getDictionaryByTypeOnly(@Field("type") String type);
}

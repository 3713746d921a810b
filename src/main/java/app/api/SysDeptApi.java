/*
 * Paged lists of system departments and of plan-preparation entries, each filtered by a
 * caller-built filter string sent without further encoding.
 */
package app.api;

import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Title: SysDeptApi
 * </p>
 * <p>
 * Description: 用户部门接口api
 * </p>
 */
public interface SysDeptApi {

    /**
     * Because filter is marked encoded, Retrofit does not escape it. The caller must
     * percent-encode characters such as = or & inside the filter value itself.
     */
    @GET("/tj_sosc_information/app/sysDept/initList")
    Observable<ResponseData<ResList<SysDept>>> listSysDepts(@Query(value = "filter", encoded = true) String jsonFilters,
                                                          @Query("page") Integer page,
                                                          @Query("limit") Integer limit);

    /**
     * 作业准备分页列表, filter 形如 checkPerson=用户id (PersonCheckViewModel)
     */
    @GET("/tj_sosc_plan/app/planPrepare/initList")
    Observable<ResponseData<ResList<PlanPrepare>>> getPlanPrepareList(@Query(value = "filter", encoded = true) String filter,
                                                                  @Query("page") Integer page,
                                                                  @Query("limit") Integer limit);
}

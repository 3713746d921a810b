package app.api;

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
     * encoded = true sends the filter unescaped, so the caller must URL-encode the JSON first. A
     * null page or limit is omitted.
     */
    @GET("/tj_sosc_information/app/sysDept/initList")
    Observable<ResponseData<ResList<SysDept>>> listSysDepts(@Query(value = "filter", encoded = true) String jsonFilters,
                                                          @Query("page") Integer page,
                                                          @Query("limit") Integer limit);
}

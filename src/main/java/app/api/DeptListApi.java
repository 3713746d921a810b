/*
 * Fetches a paged department list from the information service, filtered by a caller-built filter
 * string.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Title: DeptListApi
 * </p>
 * <p>
 * Description: 部门列表接口api
 * </p>
 */
public interface DeptListApi {

    /**
     * Because filter is marked encoded, Retrofit inserts the string as given. The caller must
     * percent-encode it beforehand.
     */
    @GET("/tj_sosc_information/app/dept/list")
    Observable<ResponseData<ResList<SysDept>>> listDepts(@Query(value = "filter", encoded = true) String jsonFilters,
                                                                     @Query("page") Integer page,
                                                                     @Query("limit") Integer limit);
}

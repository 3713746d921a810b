/*
 * Retrofit declaration of a paged GET for the department list, taking one filter string and
 * returning wrapped SysDept results.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeptApi {
    /**
     * filter is sent unencoded, so callers percent-encode it. Null arguments are dropped from the
     * URL.
     */
    @GET("/tj_sosc_information/app/dept/list")
    Observable<ResponseData<ResList<SysDept>>> queryDeptList(
            @Query(value = "filter", encoded = true) String filter,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

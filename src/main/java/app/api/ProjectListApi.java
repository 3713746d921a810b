/*
 * Retrofit declaration of a paged GET for the project list, filtered by name.
 */
package app.api;

import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProjectListApi {
    /**
     * A null name is left out of the query, so then only page and limit are sent.
     */
    @GET("/tj_sosc_plan/app//project/list")
    Observable<ResponseData<ResList<Project>>> queryProjectList(
            @Query(value = "name") String name,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

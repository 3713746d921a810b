/*
 * Retrofit declaration of one paged GET for task lists, filtered by type, returning an RxJava
 * Observable of a wrapped list.
 */
package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivitiTaskApi {
    /**
     * The leading slash resolves the path from the host root. Retrofit leaves any null argument,
     * such as a null type, out of the query.
     */
    @GET("/tj_sosc_perception/app/activiti/queryTaskList")
    Observable<ResponseData<ResList<ActivitiTask>>> queryActivitiTasks(
            @Query("type") String type,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

/*
 * Retrofit declaration of the same task-list GET as ActivitiTaskApi with an added definedKey
 * filter, returning an Observable of a wrapped paged list.
 */
package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivitiTaskListApi {
    /**
     * definedKey is sent unencoded, so callers must percent-encode reserved characters themselves.
     * Null arguments are left out of the URL.
     */
    @GET("/tj_sosc_perception/app/activiti/queryTaskList")
    Observable<ResponseData<ResList<ActivitiTask>>> queryActivitiTaskList(
            @Query(value = "definedKey", encoded = true) String definedKey,
            @Query("type") String type,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

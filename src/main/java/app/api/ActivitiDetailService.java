/*
 * Declares one Retrofit GET that fetches activity detail for a process by its processId query
 * parameter, emitting the ResList wrapper inside ResponseData through an RxJava Observable.
 */
package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivitiDetailService {
    @GET("/tj_sosc_perception/app/activiti/queryActivitiDetail")
    Observable<ResponseData<ResList<ActivitiTask>>> queryActivitiDetail(
            @Query("processId") String processId
    );
}

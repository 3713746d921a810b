/*
 * Retrofit declaration of a paged change-record query that takes the same seven parameters as
 * ChangeRecordApi but calls the queryListAPP endpoint.
 */
package app.api;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChangeRecordAppApi {

    /**
     * Null arguments are omitted from the URL. Page and limit are boxed Integers, so they can also
     * be left out by passing null.
     */
    @GET("/tj_sosc_plan/app/changeRecord/queryListAPP")
    Observable<ResponseData<ResList<ChangeRecord>>> queryChangeRecordListApp(
            @Query(value = "station") String station,
            @Query(value = "year") Integer year,
            @Query(value = "company") String company,
            @Query(value = "dept") String dept,
            @Query(value = "date") String date,
            @Query(value = "page") Integer page,
            @Query(value = "limit") Integer limit
    );
}

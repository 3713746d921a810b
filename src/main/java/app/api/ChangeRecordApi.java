/*
 * Retrofit declaration of a paged change-record query filtered by station, year, company, dept and
 * date. The request runs only when the returned Observable is subscribed.
 */
package app.api;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 获取变更记录列表
 */
public interface ChangeRecordApi {

    /**
     * A null filter sends no parameter of that name rather than an empty one, so callers can pass
     * null for any filter they do not set.
     */
    @GET("/tj_sosc_plan/app/changeRecord/queryList")
    Observable<ResponseData<ResList<ChangeRecord>>> queryChangeRecordList(
            @Query(value = "station") String station,
            @Query(value = "year") Integer year,
            @Query(value = "company") String company,
            @Query(value = "dept") String dept,
            @Query(value = "date") String date,
            @Query(value = "page") Integer page,
            @Query(value = "limit") Integer limit
    );
}

/*
 * Pages through Illegal records for one plan day with a single Retrofit GET. It sends planDayId,
 * page and limit as query parameters and omits any that are null.
 */
package app.api;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IllegalListService {
    @GET("/tj_sosc_plan/app//illegal")
    Observable<ResponseData<ResList<Illegal>>> listIllegals(
            @Query("planDayId") String planDayId,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

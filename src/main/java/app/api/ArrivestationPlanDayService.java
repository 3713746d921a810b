/*
 * Declares one Retrofit GET that pages through the Arrivestation records of one plan day, narrowed
 * by an integer type. planDayId, type, page and limit all go in the query string, and Retrofit
 * leaves out any that are null.
 */
package app.api;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArrivestationPlanDayService {
    @GET("/tj_sosc_plan/app//arrivestation/listByPlanDay")
    Observable<ResponseData<ResList<Arrivestation>>> listArrivestationsByPlanDay(
            @Query("planDayId") String planDayId,
            @Query("type") Integer type,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

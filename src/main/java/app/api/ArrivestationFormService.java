/*
 * Declares one Retrofit GET that lists Arrivestation form records, filtered by planName and paged
 * by page and limit. Retrofit leaves out any query parameter whose argument is null, so a null
 * planName sends no planName at all.
 */
package app.api;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArrivestationFormService {
    @GET("/tj_sosc_plan/app/arrivestation/listForm")
    Observable<ResponseData<ResList<Arrivestation>>> listArrivestationForms(
            @Query("planName") String planName,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

/*
 * Fetches one plan day by the id in its URL path, and pages through that plan day's duty lists.
 * Both results arrive wrapped in ResponseData through RxJava Observables.
 */
package app.api;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DutyListPlanDayService {
    @GET("/tj_sosc_plan/app/planDay/get/{id}")
    Observable<ResponseData<PlanDay>> getPlanDay(@Path("id") String id);

    /**
     * This duty-list lookup uses GET with query parameters and adds page and limit. The one in
     * CheckListQueryService posts planDayId as a form field instead.
     */
    @GET("/tj_sosc_plan/app/dutyList/getListByPlanDay")
    Observable<ResponseData<List<DutyList>>> listDutyListsByPlanDay(
            @Query("planDayId") String planDayId,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
}

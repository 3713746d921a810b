/*
 * Declares two plan-day lookups. Check lists are fetched by the plan day id placed in the URL
 * path, and duty lists are fetched by posting planDayId as a form field.
 */
package app.api;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CheckListQueryService {
    /**
     * Retrofit refuses a null id before sending, because path parameters cannot be null.
     */
    @GET("/tj_sosc_plan/app/checkList/getChecklistByPlanDayId/{id}")
    Observable<ResponseData<List<CheckList>>> getCheckListsByPlanDay(@Path("id") String id);

    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/dutyList/getListByPlanDay")
    Observable<ResponseData<List<DutyList>>> listDutyListsByPlanDay(@Field("planDayId") String planDayId);
}

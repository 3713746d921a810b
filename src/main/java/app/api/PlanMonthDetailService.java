package app.api;

import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.gkpttj.entity.ResponseData;

import e.a.o;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PlanMonthDetailService {
    /**
     * This returns a single month plan by id without a list wrapper.
     */
    @GET("/tj_sosc_plan/app/planMonth/get/{id}")
    o<ResponseData<PlanMonth>> getPlanMonth(@Path("id") String id);
}

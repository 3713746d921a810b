package app.api;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;

import e.a.o;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PlanDayDetailService {
    /**
     * DutyListPlanDayService declares the same path too.
     */
    @GET("/tj_sosc_plan/app/planDay/get/{id}")
    o<ResponseData<PlanDay>> getPlanDay(@Path("id") String id);
}

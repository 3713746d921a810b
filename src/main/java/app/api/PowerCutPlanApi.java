/*
 * Fetches one power-cut week plan by id, passed as a path segment, and returns it inside
 * ResponseData.
 */
package app.api;

import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PowerCutPlanApi {
    /*
    按id获取停电周计划
     */
    @GET("/tj_sosc_plan/app/powerCutElnoRel/get/{id}")
    Observable<ResponseData<PowerCutElnoRel>> getPowerCutElnoRel(@Path("id") String id);
}

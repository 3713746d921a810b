/*
 * Saves one plan person record. The object is converted into the POST body, and the reply is read
 * as an untyped ResponseData.
 */
package app.api;

import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>
 * Title: PlanPersonApi
 * </p>
 * <p>
 * Description:计划人员的api
 * </p>
 */
public interface PlanPersonApi {

    @POST("/tj_sosc_plan/app/PlanPerson/save")
    Observable<ResponseData> savePlanPerson(@Body PlanPerson planPerson);
}

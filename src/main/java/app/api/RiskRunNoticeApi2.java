/*
 * Retrofit calls for operational risk notices. They save a notice, fetch one by id, and read the
 * audit persons of a workflow.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskRunNotice;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * <p>
 * Title: RiskRunNoticeApi2
 * </p>
 * <p>
 * Description: 营运风险&守则api
 * </p>
 */
public interface RiskRunNoticeApi2 {

    /**
     * The notice is converted into the POST body, and the reply is read as an untyped
     * ResponseData.
     */
    @POST("/tj_sosc_perception/app/riskRunNotice/saveRiskNotice")
    Observable<ResponseData> saveRiskRunNotice(@Body RiskRunNotice riskRunNotice);

    @GET("/tj_sosc_perception/app/riskRunNotice/queryById1/{id}")
    Observable<ResponseData<ResList<RiskRunNotice>>> getRiskRunNotice(@Path("id") String id);

    /**
     * Same request as RiskPlanNoticeApi.getProcessAuditPersons. The reply is an unwrapped map of
     * lists of maps.
     */
    @GET("/tj_sosc_perception/app/activiti/getProcessAuditPer/{flowId}")
    Observable<Map<String,List<Map<String,Object>>>> getRunProcessAuditPersons(@Path("flowId") String flowId);


}

/*
 * Retrofit calls for plan risk notices. They update a notice and fetch one by id. They also read
 * the audit persons of a workflow and load all departments for a given id.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.gkpttj.entity.SysDept;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * <p>
 * Title: RiskPlanNoticeApi
 * </p>
 * <p>
 * Description:票务信息
 * </p>
 */
public interface RiskPlanNoticeApi {

    /**
     * 票务信息
     */
    @POST("/tj_sosc_perception/app/riskPlanNotice/updatePlanRisk")
    Observable<ResponseData> updatePlanRisk(@Body RiskPlanNotice riskPlanNotice);
    @GET("/tj_sosc_perception/app/riskPlanNotice/queryById1/{id}")
    Observable<ResponseData<ResList<RiskPlanNotice>>> getRiskPlanNotice(@Path("id") String id);
    /**
     * Unlike the other calls, the body is deserialized straight into a map of lists of maps, with
     * no ResponseData wrapper around it.
     */
    @GET("/tj_sosc_perception/app/activiti/getProcessAuditPer/{flowId}")
    Observable<Map<String,List<Map<String,Object>>>> getProcessAuditPersons(@Path("flowId") String flowId);
    /**
     * 单位信息
     */
    @GET("/tj_sosc_perception/app//common/getAllDeptByComId/{type}")
    Observable<Map<String,List<SysDept>>> getAllDeptByCompany(@Path("type") String companyId);
}

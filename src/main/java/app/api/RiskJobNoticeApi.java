/*
 * Saves a risk job notice, loads one by id, reads process audit permissions by flow id and lists
 * departments by a type value, all on tj_sosc_perception.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.gkpttj.entity.SysDept;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The last two calls return a bare Map rather than ResponseData, so the converter decodes the
 * whole response body into string-keyed lists. Every path argument must be non-null, or Retrofit
 * throws while building the request.
 */
public interface RiskJobNoticeApi {

    /**
     * 风险作业通知 - 保存
     */
    @POST("/tj_sosc_perception/app/riskJobNotice/saveRiskJobNotice")
    Observable<ResponseData> saveRiskJobNotice(@Body RiskJobNotice riskJobNotice);

    /**
     * 根据id回显
     */
    @GET("/tj_sosc_perception/app/riskJobNotice/queryById1/{id}")
    Observable<ResponseData<ResList<RiskJobNotice>>> queryRiskJobNoticeById(@Path("id") String id);

    /**
     * 根据流程id查询审核权限
     */
    @GET("/tj_sosc_perception/app/activiti/getProcessAuditPer/{flowId}")
    Observable<Map<String, List<Map<String, Object>>>> getProcessAuditPermissions(@Path("flowId") String flowId);

    /**
     * 根据单位查询部门
     */
    @GET("/tj_sosc_perception/app//common/getAllDeptByComId/{type}")
    Observable<Map<String, List<SysDept>>> getAllDeptByComId(@Path("type") String type);
}

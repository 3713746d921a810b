/*
 * Retrofit calls for operational risk queries. One posts a paged, filtered search of notices for a
 * risk type. The other lists pending workflow tasks by process key and type, through the same
 * request shape as ActivitiTaskApi2.queryActivitiTasks.
 */
package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskRunNotice;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>
 * Title: RiskRunQueryApi
 * </p>
 * <p>
 * Description: 风险检查接口api
 * </p>
 */
public interface RiskRunQueryApi {

    /**
     * riskType is URL-encoded into the path, while the filter goes in the form unescaped because
     * encoded is false. For example, riskType "1" with page 1 and limit 10 posts filter, page and
     * limit to .../queryNoticeByCondition1/1. Null fields are omitted.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_perception/app/riskRunNotice/queryNoticeByCondition1/{riskType}")
    Observable<ResponseData<ResList<RiskRunNotice>>> queryRiskRunNotices(@Path("riskType")
                                                                        String risk_type,
                                                                @Field(value = "filter", encoded = false) String jsonFilters,
                                                                @Field("page") Integer page,
                                                                @Field("limit") Integer limit);


    /**
     * 根据流程类型，查询代办任务
     */
    @GET("/tj_sosc_perception/app/activiti/queryTaskList")
    Observable<ResponseData<ResList<ActivitiTask>>> queryRiskRunTasks(@Query(value = "definedKey", encoded = true) String key,
                                                             @Query("type") String type,
                                                             @Query("page") Integer page,
                                                             @Query("limit") Integer limit);
}
